/*
 * Maps a core TravelType to the journey UI's TravelDirection, with one branch per direction and no
 * else.
 */
package app.cardtype

import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.journey.TravelDirection as TravelTypeViewData

fun TravelType.toTravelTypeViewData() =
        when (this) {
            TravelType.OUTWARD -> TravelTypeViewData.OUTWARD
            TravelType.INWARD -> TravelTypeViewData.INWARD
        }
