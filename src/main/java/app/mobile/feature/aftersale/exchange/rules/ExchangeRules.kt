package app.mobile.feature.aftersale.exchange.rules

import app.aftersale.exchange.helpers.ExchangeChecks
import app.modules.feature.aftersale.exchange.helpers.ExchangeHelpers
import com.velbemex.core.model.aftersale.exchange.ExchangeEligibility
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

object ExchangeRules {

    /**
     * The selection is restricted to one journey when the wishes do not cover both.
     */
    fun isSelectionRestricted(wishes: ExchangeWishes): Boolean = !ExchangeHelpers.isRoundTrip(wishes)

    /**
     * Eligible when every passenger may exchange both journeys, so the journeys can then be chosen.
     */
    fun isEligible(eligibility: ExchangeEligibility): Boolean = ExchangeChecks.isFullyEligible(eligibility)
}
