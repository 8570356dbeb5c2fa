/*
 * Creates the exchange booking view model from the exchange wishes, the initialization data and
 * two helpers supplied by the fragment.
 */
package com.velbemex.feature.aftersale.exchange.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.feature.aftersale.helpers.AftersaleTravelHelper
import app.aftersale.exchange.helpers.PassengerCalculator

class ExchangeBookingViewModelFactory(
        private val wishes                   : ExchangeWishes,
        private val initializeExchange       : InitializeExchange,
        private val aftersalePassengerHelper : PassengerCalculator,
        private val aftersaleTravelHelper    : AftersaleTravelHelper
) : ViewModelProvider.Factory {
    /**
     * Only a request for ExchangeBookingViewModel or one of its supertypes gets an instance, built
     * from the four constructor values; the cast to T is unchecked, and any other class throws
     * IllegalStateException.
     */
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ExchangeBookingViewModel::class.java)) {
            ExchangeBookingViewModel(
                    wishes,
                    initializeExchange,
                    aftersalePassengerHelper,
                    aftersaleTravelHelper
            ) as T
        } else {
            throw IllegalStateException(" ExchangeBookingViewModelFactory#create(): Unknown class name ${modelClass.name}")
        }
    }
}
