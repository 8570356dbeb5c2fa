package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import app.hra.base.Startable;

/**
 * Presenter for the display of the user commercial card
 */
interface AddBradeLiaPresenter extends Startable {
    /**
     * Click actions forwarded by the view. Each one ends in a navigation request.
     */
    void onAddClicked();

    void onCancelClicked();

    void onCardClicked();
}
