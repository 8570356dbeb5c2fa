/*
 * Holds the travel-selection state for an exchange. It exposes the outward and inward departure
 * dates, plus the round-trip flag with the eligible passengers, each computed once from the
 * constructor inputs. When refreshExchange runs, it turns the two public selection flags into a
 * copy of the wishes and posts that copy once, paired with the exchange data.
 */
package com.velbemex.feature.aftersale.exchange.travelselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.modules.feature.aftersale.exchange.helpers.ExchangeHelpers
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeType
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.common.TravelType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import java.util.Date

internal class ExchangeTravelSelectionViewModel(
    private val wishes: ExchangeWishes,
    private val initializeExchange: InitializeExchange
) : ViewModel() {

    var outwardSelected = false
    var inwardSelected = false

    /**
     * Starts as the constructor wishes and keeps its last value when refreshExchange finds neither
     * flag set.
     */
    private var currentWishes = wishes

    private val mutableExchangeLiveData = SingleLiveEvent<Pair<ExchangeWishes, InitializeExchange>>()
    val exchangeLiveData: LiveData<Pair<ExchangeWishes, InitializeExchange>> = mutableExchangeLiveData

    /**
     * Uses the first travel of each type; a date is null when the folder has no travels or none of
     * that type.
     */
    val travelDates: LiveData<Pair<Date?, Date?>> = liveData {
        val travels: List<AftersaleTravel>? = initializeExchange.initialFolder.travels

        val outwardDate: Date? = travels
            ?.find { it.type == TravelType.OUTWARD }
            ?.departureDate

        val inwardDate: Date? = travels
            ?.find { it.type == TravelType.INWARD }
            ?.departureDate

        emit(Pair(outwardDate, inwardDate))
    }

    val passengersToExchange: LiveData<Pair<Boolean, List<Passenger>>> = liveData {
        emit(ExchangeHelpers.isRoundTrip(wishes) to eligiblePassengers())
    }

    /**
     * Keeps only groups eligible in at least one direction; flatMap does not remove duplicates, so
     * a passenger listed in two groups appears twice.
     */
    private fun eligiblePassengers() = initializeExchange.eligibility.passengersEligibility
        .filter { it.inward || it.outward }
        .flatMap { it.passengers }

    /**
     * Each apply function copies from the original wishes rather than currentWishes, so an earlier
     * choice never carries over into the next one.
     */
    private fun applyInwardWishes() {
        currentWishes = wishes.copy(
            selectedTravelTypes = listOf(TravelType.INWARD),
            exchangeType = ExchangeType.RAR
        )
    }

    private fun applyOutwardWishes() {
        currentWishes = wishes.copy(
            selectedTravelTypes = listOf(TravelType.OUTWARD),
            exchangeType = ExchangeType.AAR
        )
    }

    private fun applyBothWishes() {
        currentWishes = wishes.copy(
            selectedTravelTypes = listOf(TravelType.INWARD, TravelType.OUTWARD),
            exchangeType = ExchangeType.AR
        )
    }

    fun refreshExchange() {
        when {
            outwardSelected && !inwardSelected -> applyInwardWishes()
            inwardSelected && !outwardSelected -> applyOutwardWishes()
            outwardSelected && inwardSelected -> applyBothWishes()
        }

        // SingleLiveEvent delivers this pair once, and it is posted even when no flag is set.
        mutableExchangeLiveData.value = Pair(currentWishes, initializeExchange)
    }

}
