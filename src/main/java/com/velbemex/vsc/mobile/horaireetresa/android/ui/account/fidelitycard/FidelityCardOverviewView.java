/*
 * A minimal view contract for the overview, holding its presenter through StartableHolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import app.hra.base.StartableHolder;

public interface FidelityCardOverviewView extends StartableHolder<FidelityCardOverviewPresenter> {
    void bindClickListeners();

    void showContent();
}
