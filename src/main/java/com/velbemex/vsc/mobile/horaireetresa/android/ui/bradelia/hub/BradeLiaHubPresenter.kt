/*
 * Loads cards from the service in a coroutine, drops the cards that carry no price information,
 * orders them and pushes them to the view. Construction registers the presenter with the view
 * through setStartable. A non-empty pushed value decides the order on its own; otherwise cards
 * with special offers come first, and failing that the card from the user's profile comes first.
 * Later clicks find cards by type in the stored list, record a metric and send a URL or a card
 * back to the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import app.bradelia.service.BradeLiaService
import com.velbemex.core.model.Result
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.PushedCardType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BradeLiaHubPresenter(
    private val view: BradeLiaHubView,
    private val coroutineScope: CoroutineScope,
    private val proposalBradeLiaService: BradeLiaService
) : BradeLiaHubNavigator {
    /**
     * Assigned only after a successful load, so a lookup before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listBradeLia: List<BradeLia>

    init {
        // The view keeps this presenter and calls start on it, which does nothing.
        view.setStartable(this)
    }

    override fun start() {
        // Nothing to do on start
    }

    /**
     * Returns the first card of that type, or null, in which case both click handlers do nothing.
     */
    private fun findCardByType(cardType: BradeLiaType): BradeLia? {
        return listBradeLia.find { it.type == cardType }
    }

    // Keeps only the cards that have a price, a discounted price or a discount amount
    private fun filterCardsWithoutPrice(cards: List<BradeLia>): List<BradeLia> {
        // For example, a card with a null price amount and no discount is dropped, while a card
        // with only a discount amount is kept.
        return cards.filter {
            it.price.amount != null || it.discount?.price != null || it.discount?.discountAmount != null
        }
    }

    // Puts cards with a special offer first, otherwise the card pushed in the user's profile
    private fun prioritizeCards() {
        // For cards A, B and C where only B and C have offers, B and C become PROMOTIONAL and A
        // becomes NONE. The order is then B, C, A because sortedWith is stable.
        if (listBradeLia.any { it.hasSpecialOffer() }) {
            listBradeLia.forEach {
                it.pushedCardType = if (it.hasSpecialOffer()) PushedCardType.PROMOTIONAL else PushedCardType.NONE
            }
            listBradeLia = listBradeLia.sortedWith(SpecialOfferComparator())
        } else {
            // If any link in this chain is null, the list keeps the service order and no card is
            // marked.
            AppPreferences2.getUser()?.profile?.bradeLia?.pushCard?.let { pushCard ->
                listBradeLia.forEach {
                    if (it.type == pushCard) {
                        it.pushedCardType = PushedCardType.SELECTED_FOR_USER
                    }
                }
                listBradeLia = listBradeLia.sortedWith(SelectedForUserComparator())
            }
        }
    }

    override fun openUrl(pushedBradeLia: String?) {
        coroutineScope.launch {
            view.showLoading()
            when (val result = proposalBradeLiaService.getCommercialCards()) {
                is Result.Success -> {
                    listBradeLia = filterCardsWithoutPrice(result.data)
                    if (pushedBradeLia.isNullOrEmpty()) {
                        prioritizeCards()
                    } else {
                        listBradeLia = BradeLiaHelper.sortWithPushedCardFirst(pushedBradeLia, listBradeLia)
                    }
                    view.hideLoading()
                    view.showCards(listBradeLia)
                }
                is Result.Failure -> {
                    view.hideLoading()
                    // listBradeLia is left unchanged on failure.
                    view.showEmptyState()
                }
                // In this case the loading indicator stays visible and nothing is shown.
                Result.Loading -> Unit
            }
        }
    }

    override fun onCardTypeSelected(cardType: BradeLiaType) {
        findCardByType(cardType)?.let { card ->
            card.moreInfoLink?.url?.let {
                BradeLiaHubMetricsObserver.trackCardDisplay(cardType.name)
                view.showError(it)
            }
        }
    }

    override fun onCardTypeOrdered(cardType: BradeLiaType) {
        findCardByType(cardType)?.let { card ->
            when (card.type) {
                BradeLiaType.NO_CARD,
                BradeLiaType.HAPPY_CARD -> {
                    BradeLiaHubMetricsObserver.trackCardSelection(cardType.name)
                    card.orderLink?.url?.let { view.showError(it) }
                }
                else -> {
                    BradeLiaHubMetricsObserver.trackCardSelection(cardType.name)
                    view.showCardDetails(card)
                }
            }
        }
    }
}
