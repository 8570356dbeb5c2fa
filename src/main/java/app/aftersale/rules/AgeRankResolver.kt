/*
 * Maps a passenger to a resource id, from its age rank for humans or from its passenger type
 * otherwise.
 */
package app.aftersale.rules

import app.cardtype.getAgeRankResId
import app.cardtype.resId
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.PassengerType

object AgeRankResolver {
    fun getAgeRankCode(rank: AgeRank?, passengerType: PassengerType): Int {
        return when (passengerType) {
            // -1 marks a human with no age rank; other passenger types ignore the rank and use
            // their own type's resource id.
            PassengerType.HUMAN -> rank?.getAgeRankResId() ?: -1
            else -> passengerType.resId()
        }
    }
}
