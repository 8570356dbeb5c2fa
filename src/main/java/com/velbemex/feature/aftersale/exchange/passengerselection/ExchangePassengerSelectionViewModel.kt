/*
 * Turns the exchange data into passenger groups that can be picked, and routes the user's pick to
 * one of two one-shot events. `passengersToExchange` emits a restriction flag with the groups once
 * it is observed. `selectPassengers` then builds updated wishes, which reach observers of either
 * `standardResults` or `eligibleResults` paired with the unchanged `initializeExchange`.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.mobile.feature.aftersale.exchange.rules.ExchangeRules
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.common.TravelType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

class ExchangePassengerSelectionViewModel(
    private val wishes: ExchangeWishes,
    private val initializeExchange: InitializeExchange
) : ViewModel() {

    private val standardResult = SingleLiveEvent<Pair<ExchangeWishes, InitializeExchange>>()
    val standardResults: LiveData<Pair<ExchangeWishes, InitializeExchange>> = standardResult

    private val eligibleResult = SingleLiveEvent<Pair<ExchangeWishes, InitializeExchange>>()
    val eligibleResults: LiveData<Pair<ExchangeWishes, InitializeExchange>> = eligibleResult

    /**
     * The `liveData` block runs on first active observation and emits a single pair:
     * `isSelectionRestricted(wishes)` first and the groups second.
     */
    val passengersToExchange: LiveData<Pair<Boolean, List<List<Passenger>>>> = liveData {
        emit(ExchangeRules.isSelectionRestricted(wishes) to buildPassengerGroups())
    }

    private fun buildPassengerGroups(
    ): List<List<Passenger>> {
        // Keeps entries whose `outward` or `inward` is true, and each kept entry becomes one
        // group. For example, entries (true,false), (false,false), (false,true) give two groups,
        // so passengers under the middle entry are never offered.
        val eligibilities = initializeExchange.eligibility.passengersEligibility
            .filter { passengerEligibility ->
                passengerEligibility.outward || passengerEligibility.inward
            }

        return eligibilities
            .map { it.passengers }
    }

    fun selectPassengers(selectedPassengers: List<List<Passenger>>) {
        // Flattens the groups into one list set on a copy, so the constructor's `wishes` stays
        // unchanged and every call starts from it.
        val newWishes = wishes.copy(selectedPassengers = selectedPassengers.flatten())

        // Each call fires exactly one of the two events, chosen by overall eligibility rather than
        // by which passengers were picked.
        if (ExchangeRules.isEligible(initializeExchange.eligibility)) {
            eligibleResult.value = newWishes to initializeExchange
        } else {
            standardResult.value = newWishes to initializeExchange
        }
    }

    init {
        // Outward and inward departure dates; the resulting LiveData is not kept.
        liveData {
            val outwardDepartureDate = initializeExchange.initialFolder.travels?.find {
                it.type == TravelType.OUTWARD
            }?.departureDate
            val inwardDepartureDate = initializeExchange.initialFolder.travels?.find {
                it.type == TravelType.INWARD
            }?.departureDate

            emit(outwardDepartureDate to inwardDepartureDate)
        }
    }
}
