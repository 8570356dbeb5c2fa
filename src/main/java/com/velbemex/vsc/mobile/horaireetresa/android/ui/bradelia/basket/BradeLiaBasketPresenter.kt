package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import app.hra.base.Startable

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
