/*
 * Actions the card consult screen sends to its presenter, plus the cb2d flag it reads when
 * rendering. start comes from Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;

import app.hra.base.Startable;

public interface FidelityCardOverviewPresenter extends Startable {
    boolean isCb2dEnabled();

    void onCreateCardClicked();

    void onEditCardClicked();

    void onDeleteCardClicked();

    void onProfileCardClicked(Profile selectedProfile);

    void onRefresh();
}
