/*
 * Screen contract the basket presenter drives: it displays cards with their headers, the total
 * price, errors and the loading state, and it opens the owner or traveler basket.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader

interface BradeLiaBasketView : StartableHolder<BradeLiaBasketPresenter> {
    fun showTotalPrice(price: Double)
    /**
     * Each card's header is looked up by the card's type.
     */
    fun showCommercialCards(commercialCards: List<BradeLia>, cardTypes: Map<BradeLiaType, BradeLiaHeader>)
    fun showError(error: Error)
    fun showNoBradeLia()
    fun openBasketForOwner(basket: Basket, orderOwner: IHumanTraveler?)
    /**
     * The traveler may be null when the presenter finds neither a card holder nor a user.
     */
    fun openBasketForTraveler(basket: Basket, traveler: IHumanTraveler?)
    fun showCardDetails(bradeLia: BradeLia)
    fun showLoading()
    fun hideLoading()
}
