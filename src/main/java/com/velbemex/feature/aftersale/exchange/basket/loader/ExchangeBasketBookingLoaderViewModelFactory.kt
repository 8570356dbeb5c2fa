/*
 * Supplies the ViewModel provider with an ExchangeBasketBookingLoaderViewModel holding the
 * service, wishes and booking type it was given.
 */
package com.velbemex.feature.aftersale.exchange.basket.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aftersale.exchange.ExchangeService
import booking.fares.type.BookingState as BookingType
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

class ExchangeBasketBookingLoaderViewModelFactory(
    private val exchangeService: ExchangeService,
    private val wishes: ExchangeWishes,
    private val bookingType: BookingType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that this ViewModel can be assigned to is served; anything else
        // falls through to the exception.
        if (modelClass.isAssignableFrom(ExchangeBasketBookingLoaderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangeBasketBookingLoaderViewModel(
                exchangeService,
                wishes,
                bookingType
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
