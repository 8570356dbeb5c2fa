/*
 * Builds passenger and fare rows for a display by creating one custom view per item and appending
 * it to a container the caller supplies. Passenger rows take their label from getPassengerLabel
 * and an avatar chosen by passenger type. Fare rows from either public entry point go through one
 * private routine that drops duplicate fares before binding. A container is made visible only
 * after views are appended. Nothing clears a container first, so a second call on the same
 * container appends a second set of rows.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.cardtype.getAgeRankResId
import app.cardtype.resId
import app.common.util.toLowerWords
import com.velbemex.core.model.common.PassengerType.HUMAN
import com.velbemex.core.ui.components.segmentdetail.FareViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.FareConditionsView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.PassengerTravelView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewData

internal object PassengerViewHelper {

    /**
     * A human passenger counts as named only when both first and last name are non-null and
     * non-empty.
     */
    private fun isValidHumanPassenger(passengerViewData: PassengerViewData): Boolean {
        return passengerViewData.type == HUMAN &&
                !passengerViewData.firstName.isNullOrEmpty() &&
                !passengerViewData.lastName.isNullOrEmpty()
    }

    private fun addFareViews(context: Context, fareViewDataList: Collection<FareViewData>, blueprintView: ViewGroup) {
        if (!fareViewDataList.isEmpty()) {
            // distinct() relies on FareViewData equality, so equal fares yield a single
            // FareConditionsView.
            fareViewDataList.distinct().forEach { fareViewData ->
                val fareConditionsView = FareConditionsView(context).apply {
                    bind(fareViewData)
                }
                blueprintView.addView(fareConditionsView)
            }
            // Visibility is set only when at least one fare exists; an empty collection leaves the
            // container's visibility unchanged.
            blueprintView.visibility = View.VISIBLE
        }
    }

    fun getPassengerLabel(context: Context, passenger: PassengerViewData): String {
        return when {
            isValidHumanPassenger(passenger) -> {
                passenger.firstName.toLowerWords() + " " +
                        passenger.lastName.toLowerWords()
            }
            // A human passenger missing either name gets an age-rank label instead, e.g. firstName
            // "Anne" with a null lastName lands here.
            passenger.type == HUMAN -> context.getString(passenger.ageRank.getAgeRankResId())
            else -> context.getString(passenger.type.resId())
        }
    }

    fun addFares(context: Context, fares: List<FareViewData>, container: ViewGroup) {
        addFareViews(context, fares, container)
    }

    fun addSegmentFares(context: Context, segments: List<SegmentDetailViewData>, container: ViewGroup) {
        if (!segments.isEmpty()) {
            val fareViewDataList = mutableListOf<FareViewData>()
            segments.forEach { segmentDetailViewData ->
                fareViewDataList.addAll(segmentDetailViewData.fares)
            }
            // Fares of all segments are flattened in segment order before deduplication, so a fare
            // repeated on two segments appears once.
            addFareViews(context, fareViewDataList, container)
        }
    }

    fun addPassengers(context: Context, passengers: List<PassengerViewData>, container: ViewGroup) {
        passengers.forEach { passengerViewData ->
            val passengerView = PassengerTravelView(context).apply {
                setFormattedName(getPassengerLabel(context, passengerViewData))
                setDefaultAvatar(
                    when (passengerViewData.type) {
                        HUMAN -> R.drawable.passenger_no_avatar_booking
                        else -> R.drawable.pet_no_avatar_paw
                    })
            }
            container.addView(passengerView)
        }
        // Unlike the fare rows, the container is made visible even when the passenger list is
        // empty.
        container.visibility = View.VISIBLE
    }
}
