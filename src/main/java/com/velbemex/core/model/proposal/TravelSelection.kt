package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.BasketType

import java.io.Serializable

/**
 * All fields have defaults, so TravelSelection() holds no journeys but still carries the stateless
 * booking basket type.
 */
data class TravelSelection(
        var outwardSelection: JourneySelection? = null,
        var inwardSelection: JourneySelection? = null,
        var basketType: BasketType? = BasketType.MRE_BOOK_TRAVELS_STATELESS
) : Serializable {
    companion object {

        private const val serialVersionUID: Long = 1

        /**
         * Generates a travel selection from an outward [Journey].
         * If null is given to this method, the returned TravelSelection will be empty.
         *
         * @param outwardJourney the outward journey, or null.
         * @return a new travel selection with an outward [JourneySelection] from the given outward
         */
        fun fromOutwardJourney(outwardJourney: Journey?): TravelSelection {
            return if (outwardJourney != null) {
                TravelSelection(outwardSelection = JourneySelection(journey = outwardJourney))
            } else {
                // A null journey leaves both selections null and keeps the default basket type.
                TravelSelection()
            }
        }

    }
}
