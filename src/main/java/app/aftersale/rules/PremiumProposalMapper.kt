/*
 * Maps each IncludedService to the resource ids shown for a premium proposal, and picks and orders
 * the services such a proposal displays. Each getter is a `when` over the service that returns the
 * first matching branch, or null for any service it does not list, so callers must handle a
 * missing id. The list methods keep nine listed services and sort them by
 * ServiceOrderKey.premiumOrder. ProposalFlagMapper reaches this object for the
 * BUSINESS_PREMIERE_LYRIA flag.
 */
package app.aftersale.rules

import app.common.DrawableRes
import app.common.ResourceIds
import app.cardtype.ServiceOrderKey
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.proposal.OfferService

object PremiumProposalMapper {

    /**
     * Read once, when the object is first accessed. This one comes from DrawableRes, while the two
     * below come from ResourceIds.
     */
    private val primaryColorRes = DrawableRes.premiumPrimaryColor
    private val secondaryColorRes = ResourceIds.premiumSecondaryColor
    private val tertiaryColorRes = ResourceIds.premiumTertiaryColor

    @JvmStatic
    fun getIconRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.MEAL_AT_SEAT -> ResourceIds.mealAtSeatRes
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.premiumFlexibilityRes
        IncludedService.PREMIERE -> ResourceIds.premiumPremiereRes
        IncludedService.PRESS -> ResourceIds.premiumPressRes
        IncludedService.LOUNGE -> ResourceIds.premiumLoungeRes
        IncludedService.COMFORT -> ResourceIds.cabinBaggageRes
        IncludedService.SEAT_MAP -> ResourceIds.heavyBaggageRes
        IncludedService.FREE_BAGGAGE -> ResourceIds.smallBaggageRes
        else -> null
    }

    @JvmStatic
    fun getDescriptionRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.premiumFlexibilityRes
        IncludedService.PREMIERE -> ResourceIds.premiumPremiereRes
        IncludedService.PRESS -> ResourceIds.premiumPressRes
        IncludedService.LOUNGE -> ResourceIds.premiumLoungeRes
        else -> null
    }

    @JvmStatic
    fun getTitleRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.MEAL_AT_SEAT -> ResourceIds.mealAtSeatRes
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.premiumFlexibilityTitle
        IncludedService.PREMIERE -> ResourceIds.premiumPremiereTitle
        IncludedService.PRESS -> ResourceIds.premiumPressTitle
        IncludedService.LOUNGE -> ResourceIds.premiumLoungeTitle
        else -> null
    }

    @JvmStatic
    fun getSubtitleRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.MEAL_AT_SEAT -> DrawableRes.premiumMealAtSeat
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> DrawableRes.premiumFlexibility
        IncludedService.PREMIERE -> DrawableRes.premiumPremiere
        IncludedService.PRESS -> DrawableRes.premiumPress
        IncludedService.LOUNGE -> DrawableRes.cabinBaggage
        IncludedService.COMFORT -> DrawableRes.heavyBaggage
        IncludedService.SEAT_MAP -> DrawableRes.smallBaggage
        IncludedService.FREE_BAGGAGE -> DrawableRes.seatMap
        else -> null
    }

    fun getPrimaryColor(): Int {
        return primaryColorRes
    }

    fun getSecondaryColor(): Int {
        return secondaryColorRes
    }

    fun getTertiaryColor(): Int {
        return tertiaryColorRes
    }

    // Keeps only the services this offer shows, in display order.
    @JvmStatic
    fun filterOfferServices(list: List<OfferService>): List<OfferService> {
        // Rebuilt on every call, and `in` scans these nine entries. An offer whose code is missing
        // here is dropped, whatever order key it has.
        val options = listOf(
            IncludedService.PREMIERE,
            IncludedService.FLEXIBILITY,
            IncludedService.FULL_FLEX,
            IncludedService.MEAL_AT_SEAT,
            IncludedService.PRESS,
            IncludedService.LOUNGE,
            IncludedService.COMFORT,
            IncludedService.SEAT_MAP,
            IncludedService.FREE_BAGGAGE
        )
        // filter keeps duplicates and input order, and sortedBy is stable, so offers with equal
        // premiumOrder keys keep their input order. An empty list gives an empty list.
        return list.filter { it.code in options }.sortedBy { ServiceOrderKey.premiumOrder(it.code) }
    }

    @JvmStatic
    fun sortIncludedServices(list: List<IncludedService>): List<IncludedService> {
        val options = listOf(
            IncludedService.PREMIERE,
            IncludedService.FLEXIBILITY,
            IncludedService.FULL_FLEX,
            IncludedService.MEAL_AT_SEAT,
            IncludedService.PRESS,
            IncludedService.LOUNGE,
            IncludedService.COMFORT,
            IncludedService.SEAT_MAP,
            IncludedService.FREE_BAGGAGE
        )
        // intersect returns a set that keeps the receiver's order but collapses duplicates, unlike
        // filterOfferServices. For example, [LOUNGE, PRESS, LOUNGE, an unlisted service] becomes
        // {LOUNGE, PRESS} before sorting by premiumOrder.
        return list.intersect(options).sortedBy { ServiceOrderKey.premiumOrder(it) }
    }
}
