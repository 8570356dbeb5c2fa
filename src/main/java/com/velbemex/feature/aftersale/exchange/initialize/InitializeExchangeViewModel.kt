/*
 * Loads an after-sale exchange for the given pnr and name as soon as the view model is created,
 * and tells the screen which step comes next. Progress and outcome go to loadState. On success the
 * exchange, with its web after-sale URL replaced, goes to exactly one of paxSelection,
 * travelSelection or exchangeWishes, each paired with prebuilt wishes.
 */
package com.velbemex.feature.aftersale.exchange.initialize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aftersale.exchange.ExchangeService
import app.aftersale.exchange.helpers.ExchangeChecks
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.exchange.ExchangeType
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.aftersale.exchange.isPaxSelectionAvailable
import com.velbemex.core.model.common.TravelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitializeExchangeViewModel(
        private val exchangeService: ExchangeService,
        private val pnr: String,
        private val name: String,
        private val webAftersaleUrl: String
) : ViewModel() {

    /**
     * Gets Result.Loading first, then whatever the service returns, including results that trigger
     * no routing.
     */
    private val mutableLoadState = MutableLiveData<Result<Any>>()
    val loadState: LiveData<Result<Any>> get() = mutableLoadState

    private val mutablePaxSelection = MutableLiveData<Pair<ExchangeWishes, InitializeExchange>>()
    val paxSelection: LiveData<Pair<ExchangeWishes, InitializeExchange>>
        get() = mutablePaxSelection

    /**
     * Set only when passenger choice is unavailable and the exchange is fully eligible, so its
     * wishes always hold both directions with type AR.
     */
    private val mutableTravelSelection = MutableLiveData<Pair<ExchangeWishes, InitializeExchange>>()
    val travelSelection: LiveData<Pair<ExchangeWishes, InitializeExchange>>
        get() = mutableTravelSelection

    private val mutableExchangeWishes = MutableLiveData<Pair<ExchangeWishes, InitializeExchange>>()
    val exchangeWishes: LiveData<Pair<ExchangeWishes, InitializeExchange>>
        get() = mutableExchangeWishes

    /**
     * Builds default wishes from eligibility; only the id, passengers, travel types, dates and
     * exchange type are filled.
     */
    private fun buildWishes(exchange: InitializeExchange): ExchangeWishes {
        val inward = ExchangeChecks.isInwardEligible(exchange.eligibility) && !ExchangeChecks.isOutwardEligible(exchange.eligibility)
        val outward = ExchangeChecks.isFullyEligible(exchange.eligibility)
        // Travel types to exchange and the matching exchange type, depending on eligibility
        val (travelTypes, exchangeType) = when {
            // Full eligibility is checked first. An exchange that is neither fully nor inward-only
            // eligible falls to outward alone.
            outward -> listOf(TravelType.OUTWARD, TravelType.INWARD) to ExchangeType.AR
            inward -> listOf(TravelType.INWARD) to ExchangeType.A
            else -> listOf(TravelType.OUTWARD) to ExchangeType.A
        }
        // Passengers must be non-null or !! throws. Each date comes from the first travel of that
        // direction and is null when none matches.
        return ExchangeWishes(
                exchange.id,
                null,
                null,
                null,
                null,
                exchange.initialFolder.passengers!!,
                travelTypes,
                exchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.departureDate,
                exchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.arrivalDate,
                exchange.initialFolder.travels?.firstOrNull { it.type == TravelType.INWARD }?.departureDate,
                exchangeType
        )
    }

    /**
     * Runs the same check as the outward flag in buildWishes, off the main thread.
     */
    private suspend fun isTravelSelectionAvailable(exchange: InitializeExchange): Boolean =
            withContext(Dispatchers.Default) {
                ExchangeChecks.isFullyEligible(exchange.eligibility)
            }

    init {
        viewModelScope.launch {
            mutableLoadState.value = Result.Loading
            val result = exchangeService.initializeExchange(pnr, name)
            mutableLoadState.value = result

            // Only a success is routed. Any other result is visible solely through loadState.
            if (result is Result.Success) handleResult(result)
        }
    }

    private suspend fun handleResult(success: Result.Success<InitializeExchange>) {
        // Copies the exchange with initialFolder.webAftersaleUrl set to the constructor value, so
        // every emitted pair carries that URL.
        val data = success.data.copy(
                initialFolder = success.data.initialFolder.copy(
                        webAftersaleUrl = webAftersaleUrl
                )
        )
        // Passenger choice wins: an exchange that allows it and is also fully eligible goes to
        // paxSelection only.
        when {
            data.isPaxSelectionAvailable() ->
                mutablePaxSelection.value = buildWishes(data) to data
            isTravelSelectionAvailable(data) ->
                mutableTravelSelection.value = buildWishes(data) to data
            else -> mutableExchangeWishes.value = buildWishes(data) to data
        }
    }
}
