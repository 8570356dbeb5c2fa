/*
 * Saves a new card through two chained server calls and reports the outcome to the add-a-card
 * view. saveCreditCard shows the saving message, builds an owner for AMEX cards only, and calls
 * storeCreditCard. When that succeeds it calls getCreditCard to read the account's card back. That
 * card is converted to the app's CreditCard and sent to onCardsSaved. A failure of either call
 * hides the message and passes the RuntimeException to showError.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.MyAccountCreditCardCreateFragment;

import java.util.Collections;

/**
 * Presenter of the add-a-card screen (AddCreditCardActivity / AddCreditCardFragment): stores the card as
 * MyAccountCreditCardCreateFragment and its activity do, then hands the account's card back to the view.
 * The first card of an account records in the preferences that the account now holds cards.
 */
public class CreditCardPresenter implements AddCreditCardContract.Presenter {

    private final AddCreditCardContract.View view;
    /**
     * Fixed at construction by the caller. A successful save sets the cards-present preference
     * only when this is true.
     */
    private final boolean firstCreditCard;
    private final AppPreferences2 preferences;

    public CreditCardPresenter(AddCreditCardContract.View view, boolean firstCreditCard, AppPreferences2 preferences) {
        this.view = view;
        this.firstCreditCard = firstCreditCard;
        this.preferences = preferences;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // The types come from MyAccountCreditCardCreateFragment's enabled list, and this presenter
        // always passes powerCheck as false.
        view.showCreditCardTypes(MyAccountCreditCardCreateFragment.getEnabledCreditCardTypes(), false);
    }

    @Override
    public void saveCreditCard(final Context context, CreditCard creditCard, int expirationMonth, int expirationYear) {
        view.showSavingMessage();
        // Only AMEX sends owner details (the card's linked informations).
        final CreditCardOwner owner = creditCard.cardType == CreditCardType.AMEX && creditCard.linkedInformations != null
                ? Adapters.from(creditCard.linkedInformations, new LinkedInformations.CreateCreditCardOwner()) : null;
        // The card type is sent by its enum name, and the expiration month and year are sent
        // separately from the card object.
        RestClient.instance().getAccountService().storeCreditCard(context, creditCard.cardType.name(), creditCard.cardNumber,
                expirationMonth, expirationYear, owner, new Callback<com.velbemex.resaclient.account.CreditCard>() {
            @Override
            public void success(com.velbemex.resaclient.account.CreditCard stored) {
                // The card passed to this first success is not used. The view receives the card
                // that getCreditCard returns instead.
                RestClient.instance().getAccountService().getCreditCard(context, new Callback<com.velbemex.resaclient.account.CreditCard>() {
                    @Override
                    public void success(com.velbemex.resaclient.account.CreditCard card) {
                        // Each reply path, success or failure, hides the saving message before
                        // anything else reaches the view.
                        view.hideSavingMessage();
                        if (firstCreditCard) {
                            preferences.setCreditCardsPresent(true);
                        }
                        // Collections.singletonList gives a fixed one-element list, so the view
                        // cannot add to it or change its size.
                        view.onCardsSaved(Collections.singletonList(Adapters.from(card, new CreditCard.CreateFromCreditCard())));
                    }

                    @Override
                    public void failure(RuntimeException error) {
                        view.hideSavingMessage();
                        view.showError(error);
                    }
                });
            }

            @Override
            public void failure(RuntimeException error) {
                view.hideSavingMessage();
                view.showError(error);
            }
        });
    }
}
