package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete;

import com.velbemex.core.model.Error;

import app.hra.base.StartableHolder;

/**
 * Cheap Alert deletion view contract.
 */
public interface TelroNoDeleteView extends StartableHolder<TelroNoDeletePresenter> {

    /**
     * Shows an error.
     *
     * @param error An error.
     */
    void showError(Error error);

    /**
     * Signals the end of deletion process.
     */
    void onAlertDeleted();

    /**
     * Hides the loader.
     */
    void hideLoader();
}
