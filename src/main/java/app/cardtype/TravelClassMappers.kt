/*
 * Maps the model's TravelClass to a name string resource and to the segment detail view's own
 * TravelClass, one to one by name. Both whens are exhaustive, so a new class must be added to
 * each.
 */
package app.cardtype

import app.common.ResourceIds
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.ui.components.segmentdetail.TravelClass as UserTravelClass

fun TravelClass.getTravelClassNameResId(): Int = when (this) {
    TravelClass.FIRST -> ResourceIds.travelClassFirst
    TravelClass.SECOND -> ResourceIds.travelClassSecond
    TravelClass.UNIQUE -> ResourceIds.travelClassUnique
}

fun TravelClass.toUserTravelClassViewData(): UserTravelClass = when (this) {
    TravelClass.FIRST -> UserTravelClass.FIRST
    TravelClass.SECOND -> UserTravelClass.SECOND
    TravelClass.UNIQUE -> UserTravelClass.UNIQUE
}
