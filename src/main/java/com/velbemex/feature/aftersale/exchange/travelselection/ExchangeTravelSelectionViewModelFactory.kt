/*
 * Builds ExchangeTravelSelectionViewModel with the given wishes and exchange data, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package com.velbemex.feature.aftersale.exchange.travelselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange

internal class ExchangeTravelSelectionViewModelFactory(
    private val wishes: ExchangeWishes,
    private val initializeExchange: InitializeExchange
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts supertypes such as ViewModel itself; the cast holds
            // because the new instance is a subtype of T.
            modelClass.isAssignableFrom(ExchangeTravelSelectionViewModel::class.java) ->
                ExchangeTravelSelectionViewModel(wishes, initializeExchange) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
