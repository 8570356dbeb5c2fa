/*
 * Hands the basket, proposal, journey and wishes to ExchangeBasketViewModel, which needs
 * constructor arguments that a no-argument factory cannot supply.
 */
package com.velbemex.feature.aftersale.exchange.basket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal

class ExchangeBasketViewModelFactory(
    private val exchangeBasket: ExchangeBasket,
    private val proposal: Proposal,
    private val journey: Journey,
    private val exchangeWishes: ExchangeWishes
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts ExchangeBasketViewModel or any supertype requested of it; the unchecked
        // cast is covered by that check.
        if (modelClass.isAssignableFrom(ExchangeBasketViewModel::class.java)) {
            return ExchangeBasketViewModel(exchangeBasket, proposal, journey, exchangeWishes) as T
        }
        // Any other class is rejected rather than built with the wrong arguments.
        throw IllegalArgumentException("Unknown class name")
    }
}
