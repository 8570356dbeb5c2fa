/*
 * Shows a user's saved payment cards and deletes one after the user confirms. The constructor
 * registers the presenter with the view, and start() draws the list and any alerts. Picking a card
 * stores it in selectedCreditCard and asks the view for confirmation. Confirming launches the
 * delete on the IO context, and the result is handled back on the main context. On success the
 * returned cards replace creditCards and the screen is redrawn from them. onViewReady separately
 * warns about Amex cards for some delivery modes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import app.common.CoroutineScopes
import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PaymentRules
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.velbemex.core.model.basket.CreditCard as BasketCreditCard

class MyAccountCreditCardConsultPresenter(
    private val coroutineScope: CoroutineScope,
    private val view: CreditCardConsultView,
    private val user: User,
    creditCards: List<CreditCard>,
    private val alerts: List<Alert>?,
    private val accountService: AccountService,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : CreditCardConsultPresenter {

    /**
     * Holds the cards currently on screen, replaced both by updateCreditCards and after a
     * successful deletion; hasMultipleCards and onViewReady read it.
     */
    private var creditCards: List<CreditCard>
    /**
     * Stays null until a card is selected, so a confirmation arriving before any selection does
     * nothing; it is not reset after a deletion.
     */
    private var selectedCreditCard: CreditCard? = null

    init {
        this.creditCards = creditCards
        // Registers this presenter with the view before anything is drawn.
        view.setStartable(this)
    }

    /**
     * Redraws the whole card area from the given list. With three cards, one marked default, the
     * default card is shown with the main title and the other two go to the other-cards list. With
     * no default card, nothing is shown as main and every card is listed as other.
     */
    fun updateCreditCards(newCreditCards: List<CreditCard>) {
        this.creditCards = newCreditCards
        if (newCreditCards.isEmpty()) {
            view.showNoCreditCards()
        } else {
            view.showCreditCardInfo()
            // Only the first default card is shown as main. Any further default cards are dropped
            // from both places, because the filter below keeps only non-default cards.
            this.creditCards.firstOrNull { it.defaultCard }?.apply {
                view.showCreditCard(this)
                // hasMultipleCards counts all cards, including the default one.
                if (hasMultipleCards()) {
                    view.showMainCardTitle()
                } else {
                    view.hideMainCardTitle()
                }
            }
            view.showOtherCreditCards(
                this.creditCards
                    .filter { !it.defaultCard }
            )
            // The cards are converted to the core model because PaymentRules works on that type.
            if (PaymentRules.isCardLimitReached(creditCardsToModel(this.creditCards))) {
                view.showMaxCardsReached()
            } else {
                view.hideMaxCardsReached()
            }
        }
    }

    override fun start() {
        updateCreditCards(creditCards)
        // Alerts are shown only when the list was supplied, and always after the cards have been
        // drawn.
        alerts?.let { alerts ->
            view.showAlerts(alerts)
        }
    }

    override fun onCreditCardSelected(creditCard: CreditCard) {
        selectedCreditCard = creditCard
        view.confirmCreditCardDeletion(creditCard)
    }

    override fun onDeleteCreditCardConfirmed() {
        selectedCreditCard?.let { creditCard ->
            view.showDeletingMessage()
            // The network call runs on the IO context; the handlers switch back to the main
            // context before touching the view.
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                manageResult(accountService.paymentCardService.deletePaymentCard(creditCard.id))
            }
        }
    }

    override fun onViewReady() {
        // Shows the message only if the favourite delivery mode is TOD or BLS and an Amex card is
        // present. A null travelPreferences makes both comparisons false.
        if ((
            user.travelPreferences?.favouriteDeliveryMode == DeliveryMode.TOD ||
                user.travelPreferences?.favouriteDeliveryMode == DeliveryMode.BLS
            ) &&
            PaymentRules.hasAmexCard(
                creditCardsToModel(creditCards)
            )
        ) {
            view.showAmexIncompatibleMessage()
        }
    }

    fun hasMultipleCards(): Boolean = creditCards.size > 1

    private suspend fun manageResult(result: Result<List<BasketCreditCard>>) {
        // A Loading result changes nothing on screen.
        when (result) {
            is Result.Failure -> handleFailureResult(result)
            is Result.Success -> handleSuccessResult(result)
            is Result.Loading -> {
            }
        }
    }

    private suspend fun handleFailureResult(result: Result.Failure<List<BasketCreditCard>>) {
        withContext(coroutineContextProvider.mainScope) {
            view.hideDeletingMessage()
            // For this one error code the view shows the empty state instead of an error.
            // creditCards itself is not changed.
            if ("BRP_2110" == result.error.code) {
                view.showNoCreditCards()
            } else {
                view.showError(result.error)
            }
        }
    }

    private suspend fun handleSuccessResult(result: Result.Success<List<BasketCreditCard>>) {
        withContext(coroutineContextProvider.mainScope) {
            // The server's returned list, converted back to the legacy model, becomes the new
            // state before redrawing.
            creditCards = result.data.map { it.toLegacyModel() }
            updateCreditCards(creditCards)
            view.hideDeletingMessage()
        }
    }
}
