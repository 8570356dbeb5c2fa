/*
 * Supplies `ViewModelProvider` with an `ExchangePassengerSelectionViewModel` built from the wishes
 * and exchange data held by this factory.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange

class ExchangePassengerSelectionViewModelFactory(
    private val wishes: ExchangeWishes,
    private val initializeExchange: InitializeExchange
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // `isAssignableFrom` also accepts a request for a supertype such as `ViewModel`, while any
        // unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(ExchangePassengerSelectionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangePassengerSelectionViewModel(
                wishes,
                initializeExchange
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
