/*
 * Operations the add-card presenter calls on its screen; AddBradeLiaFragment implements them, and
 * StartableHolder supplies setStartable to receive the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;

import app.hra.base.StartableHolder;

/**
 * View of the user commercial card
 */
interface AddBradeLiaView extends StartableHolder<AddBradeLiaPresenter> {
    void showCard(UserBradeLia userCard, boolean warnCard);

    void bindListeners();

    void openCardDetail(UserBradeLia card);

    void navigateToCardAdd();

    void navigateBack();
}
