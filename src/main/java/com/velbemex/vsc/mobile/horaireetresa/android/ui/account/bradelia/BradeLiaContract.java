/*
 * Pairs a view and a presenter for the commercial card screen. The view exposes the form's inputs
 * (card type, validity dates, card number) and shows card details, validation errors and the
 * expiration state. The presenter checks the form, builds a Profile to save and another for
 * deletion, and handles the push-card request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import java.util.Date;

/**
 * View and presenter of the commercial card screen of MyAccountBradeLiaFragment.
 */
public interface BradeLiaContract {

    interface BradeLiaView {
        void setPresenter(BradeLiaPresenter presenter);

        void showCardDetails(AgeRank ageRank, UserBradeLia bradeLia);

        BradeLiaType getSelectedCardType();

        void setEditMode(boolean isEditing);

        void showExpirationInfo(boolean isExpired, boolean isCloseToExpiration);

        Date getValidityBegin();

        Date getValidityEnd();

        /**
         * Validity errors arrive as Validators.DateRangeResult values, with one method for each
         * bound of the range.
         */
        void showValidityBeginError(Validators.DateRangeResult error);

        void showValidityEndError(Validators.DateRangeResult error);

        String getCardNumber();

        void showCardNumberError(boolean hasError);

        /**
         * Takes the app's own BradeLiaType enum, written fully qualified because the imported core
         * BradeLiaType has the same simple name. getSelectedCardType returns the core one.
         */
        void openCardPicker(AgeRank ageRank, com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType selectedCardType);

        void showPushCard(UserBradeLia card);

        void notifyCardChanged(UserBradeLia userCard);

        void refreshCardState();
    }

    interface BradeLiaPresenter {
        void onViewResumed();

        boolean isFormValid();

        Profile buildProfile();

        Profile buildDeleteProfile();

        void onPushRequested();

        boolean isPushCardEnabled();

        void onCardEdited();
    }
}
