/*
 * Pairs the add-a-card view with its presenter. The presenter lists the card types when started
 * and saves a card with its expiration month and year. The view shows the saving message and then
 * either the saved cards or the error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

import java.util.List;

/**
 * View and presenter of the add-a-card screen of AddCreditCardFragment.
 */
public interface AddCreditCardContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showCreditCardTypes(List<CreditCardType> creditCardTypeList, boolean powerCheck);

        /**
         * Takes a list, but CreditCardPresenter passes a single card read back from the account.
         */
        void onCardsSaved(List<CreditCard> creditCards);

        void showError(RuntimeException e);

        void showSavingMessage();

        void hideSavingMessage();
    }

    interface Presenter {
        void start();

        void saveCreditCard(Context context, CreditCard creditCard, int expirationMonth, int expirationYear);
    }
}
