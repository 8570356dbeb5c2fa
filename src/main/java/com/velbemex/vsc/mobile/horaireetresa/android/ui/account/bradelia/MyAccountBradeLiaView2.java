/*
 * Operations the card form presenter calls on its screen: the getters read the entered card,
 * number, type and dates, and the other methods show errors, labels, progress and navigation.
 * BradeLiaFragment implements it, and StartableHolder adds setStartable to receive the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import app.hra.base.StartableHolder;

import java.util.Date;

/**
 * View of the user commercial card
 */
public interface MyAccountBradeLiaView2 extends StartableHolder<MyAccountBradeLiaContract> {
    /**
     * In BradeLiaFragment, true turns the number error on.
     */
    void showCardNumberError(boolean ok);

    Date getValidityBegin();

    void showValidityBeginError(Validators.DateRangeResult result);

    Date getValidityEnd();

    void openCardDetail(UserBradeLia userBradeLia);

    void onSaveSuccess();

    /**
     * BradeLiaFragment reads the first argument as showing the alert and the second as showing the
     * day count.
     */
    void showExpirationAlert(boolean checkBoThenAfterSale, boolean showMessage);

    void setSubmitLabel(boolean showModify);

    void showValidityEndError(Validators.DateRangeResult result);

    UserBradeLia getBradeLia();

    String getBradeLiaNumber();

    BradeLiaType getBradeLiaType();

    void showError(com.velbemex.core.model.Error error);

    void hideModifyButton();

    void openCardTypeSelection(AgeRank rank, BradeLiaType type);

    void showCard(UserBradeLia userCard, boolean warnCard);

    void displayCard(AgeRank ageRank, UserBradeLia userCard);

    void showPushingProgress();

    void showRequestError(com.velbemex.core.model.Error error);

    void onValidationSucceeded();
}
