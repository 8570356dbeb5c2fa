/*
 * Holds the coach and seat numbers of a placement, both nullable. Two converters copy them to
 * PlacementSelectedSeat and back field by field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import com.velbemex.core.model.proposal.train.PlacementSelectedSeat
import com.velbemex.resaclient.Adapters
import java.io.Serializable

class PlacementCloseToSelection : Serializable {
    var coach: Int? = null
    var seat: Int? = null

    /**
     * Null coach or seat values are passed straight into the model constructor.
     */
    class ToModel : Adapters.Convert<PlacementCloseToSelection, PlacementSelectedSeat> {
        override fun from(closeTo: PlacementCloseToSelection): PlacementSelectedSeat {
            return PlacementSelectedSeat(
                closeTo.coach,
                closeTo.seat
            )
        }
    }

    class ConvertFromModel : Adapters.Convert<PlacementSelectedSeat, PlacementCloseToSelection> {
        override fun from(modelCloseTo: PlacementSelectedSeat): PlacementCloseToSelection {
            val closeTo = PlacementCloseToSelection()
            closeTo.coach = modelCloseTo.coach
            closeTo.seat = modelCloseTo.seat
            return closeTo
        }
    }
    companion object {
        /**
         * Fixing the id keeps Java serialization from computing one from the class shape.
         */
        private const val serialVersionUID = 1L
    }
}
