package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.core.model.common.BradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;

import app.hra.base.Startable;

/**
 * Presenter operations for the card form. They are driven by BradeLiaFragment.
 */
interface MyAccountBradeLiaContract extends Startable {

    void validateCard(BradeLia card);

    Profile getProfile();
    void onSubmitCard();

    boolean isCardValid();

    void onRefresh();

    void onModifyCard();

    void loadCard();
}
