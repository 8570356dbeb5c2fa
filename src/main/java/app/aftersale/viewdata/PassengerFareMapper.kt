/*
 * Turns an after-sale passenger into a fare row with title, icon, age-rank code and price. The
 * title comes from the lowercased names or a numbered fallback. The icon and age rank depend on
 * the passenger type.
 */
package app.aftersale.viewdata

import android.content.Context
import app.aftersale.rules.AgeRankResolver
import app.common.util.toLowerCase2
import app.ui.R
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerViewData

fun Passenger.toFarePassengerViewData(context: Context, index: Int, price: Double?): TravelDetailFarePassengerViewData {
    // index is zero-based: index 0 gives "1" for the fallback title.
    val passengerId = (index + 1).toString()
    // Both names must be non-blank. Otherwise HUMAN gets "passenger" and any other type gets
    // "pet", each with the number.
    val name = if (!this.firstName.isNullOrBlank() && !this.lastName.isNullOrBlank())
        "${this.firstName.toLowerCase2()} ${this.lastName.toLowerCase2()}"
    else if (this.type == PassengerType.HUMAN) context.getString(R.string.passenger, passengerId)
    else context.getString(R.string.pet, passengerId)
    // Any type other than HUMAN shows the dog icon.
    val icon = if (this.type == PassengerType.HUMAN) R.drawable.ic_person else R.drawable.ic_dog
    val ageRank = AgeRankResolver.getAgeRankCode(this.ageRank, this.type)
    return TravelDetailFarePassengerViewData(passengerTitle = name,
            passengerIcon = icon,
            ageRank = ageRank,
            price = price)
}
