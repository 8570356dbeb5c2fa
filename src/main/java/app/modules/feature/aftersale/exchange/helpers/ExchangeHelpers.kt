package app.modules.feature.aftersale.exchange.helpers

import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.common.TravelType

object ExchangeHelpers {

    /**
     * True when the wishes exchange both the outward and the inward journey.
     */
    fun isRoundTrip(wishes: ExchangeWishes): Boolean =
        wishes.selectedTravelTypes.containsAll(listOf(TravelType.OUTWARD, TravelType.INWARD))
}
