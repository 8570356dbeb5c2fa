/*
 * Starts one exchange request as soon as it is constructed, choosing book or unbook from the
 * booking type. It publishes that request's progress and result through LiveData for the activity
 * to observe.
 */
package com.velbemex.feature.aftersale.exchange.basket.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aftersale.exchange.ExchangeService
import booking.fares.type.BookingState as BookingType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import kotlinx.coroutines.launch

class ExchangeBasketBookingLoaderViewModel(
    private val exchangeService: ExchangeService,
    private val wishes: ExchangeWishes,
    bookingType: BookingType
) : ViewModel() {

    private val mutableBookingResult = MutableLiveData<Result<ExchangeBasket>>()
    val bookingResult: LiveData<Result<ExchangeBasket>> = mutableBookingResult

    private val mutableUnbookResult = MutableLiveData<Result<Unit>>()
    val unbookResult = mutableUnbookResult

    /**
     * Any other booking type starts nothing, leaving both LiveData values unset.
     */
    init {
        when (bookingType) {
            BookingType.BOOK -> {
                book()
            }
            BookingType.UNBOOK,
            BookingType.FULL_UNBOOK -> {
                unbook()
            }
            else -> Unit
        }

    }

    private fun book() {
        viewModelScope.launch {
            // Loading is set before the suspending service call so observers can show progress;
            // the call's Result then replaces it.
            mutableBookingResult.value = Result.Loading
            mutableBookingResult.value = exchangeService.bookExchange(wishes)
        }
    }

    private fun unbook() {
        viewModelScope.launch {
            mutableUnbookResult.value = Result.Loading
            // Unbooking needs only the exchange id from the wishes, not the selected proposals.
            mutableUnbookResult.value = exchangeService.unbookExchange(wishes.exchangeId)
        }
    }
}
