/*
 * Drives the card basket screen. It loads card descriptions for the basket's card types, turns
 * them into headers, and saves the first header to preferences. It then hands the cards, headers
 * and total to the view on the main thread. Sell clicks choose the owner or traveler flow
 * depending on whether a phone number is known. Back and login-required actions unbook the first
 * card before updating the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import app.hra.base.Startable
import app.ui.text.PriceFormatter
import app.basket.service.BasketService
import app.bradelia.service.BradeLiaService
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.HumanTraveler
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getDisplayOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Held by BradeLiaBasketView through StartableHolder.
 */
interface BradeLiaBasketPresenter : Startable {
    fun selectBradeLia(index: Int)
    fun onSellClicked()
    fun onValidateBasket()
    fun onBackClicked()
    fun onLoginRequired()
}

class BradeLiaBasketPresenterImpl(
    private val view: BradeLiaBasketView,
    private val basket: Basket,
    private val user: User?,
    private val holderIsTraveler: Boolean,
    private val coroutineScope: CoroutineScope,
    private val proposalBradeLiaService: BradeLiaService,
    private val basketService: BasketService
) : BradeLiaBasketPresenter {

    /**
     * Registration happens at construction, so building the presenter is enough to connect it to
     * the view.
     */
    init {
        view.setStartable(this)
    }

    override fun selectBradeLia(position: Int) {
        // Delivery modes are sorted by display order so the position matches the shown list. For
        // example, with display orders 2, 0 and 1, position 0 picks the mode whose order is 0. A
        // null mode list falls back to BLS, and a position past the list's end throws.
        basket.commercialCards.first().chosenDeliveryMode = basket.commercialCards.first().availableDeliveryModes
            ?.sortedBy { it.getDisplayOrder() }
            ?.get(position) ?: DeliveryMode.BLS
    }

    private fun BradeLia.formatDiscount(): String? {
        val discount = this.discount ?: return null
        val description = discount.mention
        // The discount amount and its symbol take precedence over the price. When neither amount
        // exists, the result is null; otherwise the text is the formatted amount, the symbol and
        // the mention, joined by spaces.
        val amount = discount.discountAmount?.value ?: discount.price?.value
        val symbol = discount.discountAmount?.symbol ?: discount.price?.symbol
        return amount?.let { discountNotNull ->
            "${PriceFormatter.formatPriceAuto(discountNotNull)} $symbol $description"
        }
    }

    private suspend fun getAllCommercialCards(
        basket: Basket
    ) {
        // One request covers every card type in the basket, passed as varargs.
        val cardResult = proposalBradeLiaService.getBradeLiaForTypes(*(
            basket.commercialCards.map { it.type }.toTypedArray()
            ))
        when (cardResult) {
            is Result.Success<List<BradeLia>> -> {
                val result = mutableMapOf<BradeLiaType, BradeLiaHeader>()
                cardResult.data.forEach {
                    // Headers are keyed by type, so two cards of the same type share one header,
                    // the last one loaded.
                    result[it.type] = BradeLiaHeader(
                        icon = it.imageUrl,
                        name = it.name,
                        advantage = it.formatDiscount(),
                        colorHex = it.colorHex
                    )
                }
                // The header is saved on the IO dispatcher before the view is updated on the main
                // dispatcher.
                withContext(Dispatchers.IO) {
                    onCommercialCardsLoaded(map = result)
                }
                withContext(Dispatchers.Main) {
                    view.showCommercialCards(
                        commercialCards = basket.commercialCards,
                        cardTypes = result
                    )
                    view.showTotalPrice(price = basket.amount)
                }
            }
            is Result.Failure, Result.Loading -> {
                withContext(Dispatchers.Main) {
                    // Loading shares this branch but shows nothing; only a failure reaches the
                    // view.
                    if (cardResult is Result.Failure) view.showError(cardResult.error)
                }
            }
        }
    }

    override fun onValidateBasket() {
        coroutineScope.launch {
            getAllCommercialCards(basket)
        }
    }

    override fun onSellClicked() {
        when {
            // A null user also counts as having no phone number and takes the traveler path.
            user?.phoneNumber.isNullOrEmpty() -> {
                // The holder comes from the first card when the flag passed as isBradeLiaOwner is
                // true, and otherwise from the user; either way it is copied without a phone
                // number.
                val holder = if (holderIsTraveler)
                    basket.commercialCards.first().holder.run {
                        HumanTraveler(
                            civility = civility,
                            firstName = firstName,
                            lastName = lastName,
                            email = email
                        )
                    }
                else user?.run {
                    HumanTraveler(
                        civility = civility,
                        firstName = firstName,
                        lastName = lastName,
                        email = email

                    )
                }
                view.openBasketForTraveler(basket, holder)
            }
            else -> view.openBasketForOwner(
                basket,
                user?.run {
                    // Only this owner path carries the user's phone number to the next screen.
                    HumanTraveler(
                        civility = civility,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phoneNumber = phoneNumber
                    )
                }
            )
        }
    }

    private fun onCommercialCardsLoaded(
        map: Map<BradeLiaType, BradeLiaHeader>
    ) {
        // Only the first entry is saved. An empty result saves nothing.
        val header = map.entries.firstOrNull()?.value ?: return
        AppPreferences2.saveBradeLiaHeader(header, "MQM")
    }

    override fun onBackClicked() {
        unBookBradeLia(basket.commercialCards.first().id, false)
    }

    private fun unBookBradeLia(cardId: String, showNoCard: Boolean) {
        // The loading indicator is shown on the calling thread before the request and hidden on
        // both success and failure; a Loading result leaves it shown.
        view.showLoading()
        coroutineScope.launch {
            // A missing basket id is sent as an empty cart id.
            when (
                val resourceNoData = basketService.unbookBradeLia(
                    cartId = basket.id ?: "",
                    cardId = cardId
                )
            ) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        view.hideLoading()
                        // Login-required unbooking shows the no-card state, while back unbooking
                        // shows the first card's details again.
                        if (showNoCard)
                            view.showNoBradeLia()
                        else
                            view.showCardDetails(basket.commercialCards.first())
                    }
                }
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        view.hideLoading()
                        view.showError(resourceNoData.error)
                    }
                }
                Result.Loading -> Unit
            }
        }
    }

    override fun onLoginRequired() {
        unBookBradeLia(basket.commercialCards.first().id, true)
    }

    override fun start() {}
}
