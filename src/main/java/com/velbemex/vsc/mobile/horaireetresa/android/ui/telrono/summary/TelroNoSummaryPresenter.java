/*
 * Presenter contract: Startable's start plus a handler for basket button taps.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import app.hra.base.Startable;

interface TelroNoSummaryPresenter extends Startable {
    void onBasketClick();
}
