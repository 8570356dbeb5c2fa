/*
 * Drives the saved-cards view from an in-memory card list that is mirrored to AppPreferences2.
 * loadCards draws the list and the limit state. setDefaultCard and a successful deletion both
 * rewrite the stored cards and then reload. Deletion is a two-step sequence: deleteCard remembers
 * the card and asks for confirmation, then confirmDelete sends the request on the io context and
 * updates the view on the main scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard

import app.common.CoroutineScopes
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PaymentRules
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.impl.CreditCardService
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ModelMapper
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of MyAccountCreditCardConsultFragment: the saved cards with the default one first, the
 * card limit, and the deletion of a card on the server (as the consult screen's current presenter
 * does it). Registers itself with the view on construction.
 */
class MyAccountCreditCardConsultPresenter @JvmOverloads constructor(
    private val view: CreditCardConsultContract.CreditCardConsultView,
    private val creditCardService: CreditCardService,
    creditCards: List<CreditCard>?,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : CreditCardConsultContract.CreditCardConsultPresenter {

    /**
     * Never null: a null list from the constructor becomes empty. refresh and a successful
     * deletion replace it.
     */
    private var creditCards: List<CreditCard> = creditCards.orEmpty()
    private var toBeDeletedCard: CreditCard? = null
    /**
     * The SupervisorJob keeps one failing launch from cancelling the scope for later deletions.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineContextProvider.mainScope)

    init {
        view.setPresenter(this)
        view.bindAddCardButton()
    }

    override fun hasDefaultCard(): Boolean = creditCards.any { it.defaultCard }

    override fun addCard() {
        view.onOpenCardListRequested()
    }

    /**
     * Takes the cards stored since the screen was opened, if any.
     */
    override fun refresh() {
        // A null from the preferences keeps the current list. refresh does not redraw, so
        // loadCards must follow for the view to see the change.
        AppPreferences2.getCreditCards()?.let { creditCards = it }
    }

    override fun loadCards() {
        view.showCards(creditCards)
        // The limit is checked on the cards converted to the core model that PaymentRules takes.
        // Every load either shows or hides the max-cards state.
        if (PaymentRules.isCardLimitReached(creditCardsToModel(creditCards))) {
            view.showMaxCardsReached()
        } else {
            view.hideMaxCardsReached()
        }
    }

    /**
     * This version's card service has no default-card request: the choice is kept with the stored
     * cards.
     */
    override fun setDefaultCard(creditCard: CreditCard) {
        // Marks the chosen card as default and unmarks the others in place, matching by id. For
        // example, with A as the default and B chosen, A becomes false and B true.
        creditCards.forEach { it.defaultCard = it.id == creditCard.id }
        AppPreferences2.saveCreditCards(creditCards)
        loadCards()
    }

    override fun deleteCard(creditCard: CreditCard) {
        // Kept until a deletion succeeds. Calling confirmDelete without a prior deleteCard does
        // nothing.
        toBeDeletedCard = creditCard
        view.showConfirmDeleteDialog(creditCard)
    }

    override fun confirmDelete() {
        val creditCard = toBeDeletedCard ?: return
        view.showDeletingMessage()
        coroutineScope.launch {
            // The deletion request runs on the io context, and the view calls after it run on the
            // main scope.
            val result = withContext(coroutineContextProvider.ioScope) {
                creditCardService.accountService.paymentCardService.deletePaymentCard(creditCard.id)
            }
            view.dismissDeletingMessage()
            when (result) {
                is Result.Success -> {
                    // The returned cards replace both the list and the stored copy. On failure the
                    // pending card is kept, so calling confirmDelete again retries it. A Loading
                    // result only dismisses the message.
                    creditCards = result.data.map { it.toLegacyModel() }
                    AppPreferences2.saveCreditCards(creditCards)
                    toBeDeletedCard = null
                    loadCards()
                }
                is Result.Failure -> view.onServiceErrorRequested(ModelMapper.toServiceException(result))
                is Result.Loading -> Unit
            }
        }
    }
}
