/*
 * Pairs the saved-cards view with its presenter. The presenter drives the list, the default card,
 * the card limit and deletion. The view shows the cards, the max-cards state, the deleting message
 * and errors, and opens the add-card or info screens on request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;

import java.util.List;

/**
 * View and presenter of the saved cards screen of MyAccountCreditCardConsultFragment.
 */
public interface CreditCardConsultContract {

    interface CreditCardConsultView {
        void setPresenter(CreditCardConsultPresenter presenter);

        void showCards(List<CreditCard> creditCards);

        void bindAddCardButton();

        void showDeletingMessage();

        void dismissDeletingMessage();

        void showServiceError(ServiceException serviceException);

        void showMessage(int stringResId);

        void onCardInfoRequested(CreditCard card);

        void onFinishRequested();

        /**
         * Used by MyAccountCreditCardConsultPresenter when a card deletion fails, while
         * showServiceError shows an error directly.
         */
        void onServiceErrorRequested(ServiceException e);

        void onOpenCardListRequested();

        void showMaxCardsReached();

        void hideMaxCardsReached();

        /**
         * The card shown here is the one that confirmDelete later deletes, so the presenter keeps
         * it between the two calls.
         */
        void showConfirmDeleteDialog(CreditCard toBeDeletedCard);
    }

    interface CreditCardConsultPresenter {
        boolean hasDefaultCard();

        void addCard();

        void refresh();

        void loadCards();

        void setDefaultCard(CreditCard creditCard);

        void deleteCard(CreditCard creditCard);

        void confirmDelete();
    }
}
