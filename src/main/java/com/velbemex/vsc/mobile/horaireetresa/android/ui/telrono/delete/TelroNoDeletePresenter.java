package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete;

import app.hra.base.Startable;

/**
 * Cheap Alert deletion presenter.
 */
interface TelroNoDeletePresenter extends Startable {

    /**
     * Deletes a Best Price Alert.
     *
     * @param uuid        The alert UUID.
     * @param deleteType  The deletion reason.
     */
    void deleteAlert(String uuid, String deleteType);

}
