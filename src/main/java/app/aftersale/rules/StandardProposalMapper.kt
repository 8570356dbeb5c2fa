/*
 * Maps each IncludedService, or an OfferService, to the resource ids shown for a standard
 * proposal, and picks and orders the services such a proposal displays. It covers more services
 * than PremiumProposalMapper, and several pairs, such as PRESS and PRESS_INOUI or LOUNGE and
 * ACCESS, share one resource. Each getter returns the id from the first matching `when` branch, or
 * null for an unlisted service. ProposalFlagMapper sends here every flag other than the two
 * business-premiere ones. The two list methods use different service lists and both sort by
 * ServiceOrderKey.standardOrder.
 */
package app.aftersale.rules

import app.common.DrawableRes
import app.common.ResourceIds
import app.cardtype.ServiceOrderKey
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.OfferServiceType
import com.velbemex.core.model.proposal.OfferService

object StandardProposalMapper {

    /**
     * Fixed when the object is first accessed and returned as-is by getPrimaryColor. The secondary
     * value below comes from ResourceIds instead of DrawableRes.
     */
    private val primaryColorRes = DrawableRes.standardPrimaryColor
    private val secondaryColorRes = ResourceIds.standardSecondaryColor

    @JvmStatic
    fun getIconRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.MEAL_AT_SEAT -> ResourceIds.mealAtSeatRes
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.flexibilityIcon
        IncludedService.PREMIERE -> ResourceIds.premiereIcon
        IncludedService.PRESS, IncludedService.PRESS_INOUI -> ResourceIds.pressIcon
        IncludedService.LOUNGE, IncludedService.ACCESS -> ResourceIds.loungeIcon
        IncludedService.PRIORITY_ACCESS -> ResourceIds.priorityAccessIcon
        IncludedService.COMFORT -> ResourceIds.comfortIcon
        IncludedService.FREE_BAGGAGE -> ResourceIds.freeBaggageIcon
        IncludedService.CABIN_OUIGO_BAGGAGE -> ResourceIds.cabinBaggageRes
        IncludedService.HEAVY_OUIGO_BAGGAGE -> ResourceIds.heavyBaggageRes
        IncludedService.SMALL_OUIGO_BAGGAGE -> ResourceIds.smallBaggageRes
        IncludedService.SEAT_MAP -> ResourceIds.seatMapRes
        IncludedService.FAST_PASS -> ResourceIds.fastPassRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressDedicatedInouiRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressInouiDedicatedRes
        else -> null
    }

    @JvmStatic
    fun getOfferIconRes(offerService: OfferService): Int? = when (offerService.code) {
        IncludedService.MEAL_AT_SEAT -> ResourceIds.mealAtSeatRes
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.flexibilityIcon
        IncludedService.PREMIERE -> ResourceIds.premiereIcon
        IncludedService.PRESS, IncludedService.PRESS_INOUI -> ResourceIds.pressIcon
        IncludedService.LOUNGE, IncludedService.ACCESS -> ResourceIds.loungeIcon
        IncludedService.PRIORITY_ACCESS -> ResourceIds.priorityAccessIcon
        IncludedService.COMFORT -> ResourceIds.comfortIcon
        IncludedService.FREE_BAGGAGE -> ResourceIds.freeBaggageIcon
        IncludedService.CABIN_OUIGO_BAGGAGE -> ResourceIds.cabinBaggageRes
        IncludedService.HEAVY_OUIGO_BAGGAGE -> ResourceIds.heavyBaggageRes
        IncludedService.SMALL_OUIGO_BAGGAGE -> ResourceIds.smallBaggageRes
        IncludedService.SEAT_MAP -> ResourceIds.seatMapRes
        IncludedService.FAST_PASS -> ResourceIds.fastPassRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressDedicatedInouiRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressInouiDedicatedRes
        IncludedService.FAST_WIFI -> ResourceIds.pushNotificationIcon
        IncludedService.WELCOME_OFFER -> ResourceIds.welcomeOfferIcon
        IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL -> ResourceIds.captainCallIcon
        // The icon depends on whether the service comes as an additional offer
        IncludedService.TROLLEY -> if (offerService.type == OfferServiceType.ADDITIONAL) ResourceIds.additionalTrolleyIcon else ResourceIds.trolleyIcon
        else -> null
    }

    @JvmStatic
    fun getDescriptionRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.MEAL_AT_SEAT -> ResourceIds.mealAtSeatRes
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.flexibilityDescription
        IncludedService.PREMIERE -> ResourceIds.premiereDescription
        IncludedService.PRESS, IncludedService.PRESS_INOUI -> ResourceIds.pressDescription
        IncludedService.LOUNGE, IncludedService.ACCESS -> ResourceIds.loungeDescription
        IncludedService.PRIORITY_ACCESS -> ResourceIds.priorityAccessDescription
        IncludedService.COMFORT -> ResourceIds.comfortDescription
        IncludedService.FREE_BAGGAGE -> ResourceIds.freeBaggageDescription
        IncludedService.SEAT_MAP -> ResourceIds.seatMapRes
        IncludedService.FAST_PASS -> ResourceIds.fastPassRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressDedicatedInouiRes
        IncludedService.PRESS_DEDICATED_INOUI -> ResourceIds.pressInouiDedicatedRes
        else -> null
    }

    @JvmStatic
    fun getTitleRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> ResourceIds.flexibilityTitle
        IncludedService.PREMIERE -> ResourceIds.premiereTitle
        IncludedService.PRESS, IncludedService.PRESS_INOUI -> ResourceIds.pressTitle
        IncludedService.LOUNGE, IncludedService.ACCESS -> ResourceIds.loungeTitle
        IncludedService.PRIORITY_ACCESS -> ResourceIds.priorityAccessTitle
        IncludedService.COMFORT -> ResourceIds.comfortTitle
        IncludedService.FREE_BAGGAGE -> ResourceIds.freeBaggageTitle
        else -> null
    }

    @JvmStatic
    fun getSubtitleRes(includedService: IncludedService): Int? = when (includedService) {
        IncludedService.FULL_FLEX, IncludedService.FLEXIBILITY -> DrawableRes.flexibility
        IncludedService.PREMIERE -> DrawableRes.premiere
        IncludedService.PRESS, IncludedService.PRESS_INOUI -> DrawableRes.press
        IncludedService.LOUNGE, IncludedService.ACCESS -> DrawableRes.lounge
        IncludedService.PRIORITY_ACCESS -> DrawableRes.priorityAccess
        IncludedService.COMFORT -> DrawableRes.comfort
        IncludedService.FREE_BAGGAGE -> DrawableRes.freeBaggage
        IncludedService.CABIN_OUIGO_BAGGAGE -> DrawableRes.cabinBaggage
        IncludedService.HEAVY_OUIGO_BAGGAGE -> DrawableRes.heavyBaggage
        IncludedService.SMALL_OUIGO_BAGGAGE -> DrawableRes.smallBaggage
        IncludedService.SEAT_MAP -> DrawableRes.seatMap
        // CAPTAIN_CALL_FROM_THE_WIFI_PORTAL and WELCOME_OFFER both yield DrawableRes.welcomeOffer,
        // just as CATERING_DELIVERY_TO_YOU and DEDICATED_HOST_ON_BOARD both yield onboardHost
        // below.
        IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL -> DrawableRes.welcomeOffer
        IncludedService.WELCOME_OFFER -> DrawableRes.welcomeOffer
        IncludedService.CATERING_DELIVERY_TO_YOU -> DrawableRes.onboardHost
        IncludedService.DEDICATED_HOST_ON_BOARD -> DrawableRes.onboardHost
        IncludedService.POWER_OUTLET_INDIVIDUAL -> DrawableRes.powerOutletIndividual
        IncludedService.POWER_OUTLET_SHARED -> DrawableRes.powerOutletShared
        IncludedService.PRESS_DEDICATED_INOUI -> DrawableRes.pressDedicatedInoui
        IncludedService.TROLLEY -> DrawableRes.trolley
        else -> null
    }

    fun getPrimaryColor(): Int {
        return primaryColorRes
    }

    fun getSecondaryColor(): Int {
        return secondaryColorRes
    }

    // Keeps only the services this offer shows, in display order.
    @JvmStatic
    fun filterOfferServices(offerServices: List<OfferService>): List<OfferService> {
        // Twenty-two services, rebuilt on each call. MEAL_AT_SEAT, PRESS and FAST_WIFI are absent,
        // so offers with those codes are dropped even though getOfferIconRes maps them.
        val options = listOf(
            IncludedService.PREMIERE,
            IncludedService.FLEXIBILITY,
            IncludedService.FULL_FLEX,
            IncludedService.LOUNGE,
            IncludedService.ACCESS,
            IncludedService.PRIORITY_ACCESS,
            IncludedService.TROLLEY,
            IncludedService.WELCOME_OFFER,
            IncludedService.DEDICATED_HOST_ON_BOARD,
            IncludedService.CATERING_DELIVERY_TO_YOU,
            IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL,
            IncludedService.COMFORT,
            IncludedService.SEAT_MAP,
            IncludedService.FREE_BAGGAGE,
            IncludedService.POWER_OUTLET_INDIVIDUAL,
            IncludedService.POWER_OUTLET_SHARED,
            IncludedService.PRESS_DEDICATED_INOUI,
            IncludedService.PRESS_INOUI,
            IncludedService.FAST_PASS,
            IncludedService.CABIN_OUIGO_BAGGAGE,
            IncludedService.SMALL_OUIGO_BAGGAGE,
            IncludedService.HEAVY_OUIGO_BAGGAGE
        )
        // filter keeps duplicates and input order, and the stable sortedBy keeps offers with equal
        // standardOrder keys in that order. An empty list returns empty.
        return offerServices.filter { it.code in options }.sortedBy { ServiceOrderKey.standardOrder(it.code) }
    }

    @JvmStatic
    fun sortIncludedServices(includedServices: List<IncludedService>): List<IncludedService> {
        // Holds the first eighteen entries of the list in filterOfferServices. FAST_PASS and the
        // three OUIGO baggage services are missing, so they survive as offer services but are
        // dropped as included services.
        val options = listOf(
            IncludedService.PREMIERE,
            IncludedService.FLEXIBILITY,
            IncludedService.FULL_FLEX,
            IncludedService.LOUNGE,
            IncludedService.ACCESS,
            IncludedService.PRIORITY_ACCESS,
            IncludedService.TROLLEY,
            IncludedService.WELCOME_OFFER,
            IncludedService.DEDICATED_HOST_ON_BOARD,
            IncludedService.CATERING_DELIVERY_TO_YOU,
            IncludedService.CAPTAIN_CALL_FROM_THE_WIFI_PORTAL,
            IncludedService.COMFORT,
            IncludedService.SEAT_MAP,
            IncludedService.FREE_BAGGAGE,
            IncludedService.POWER_OUTLET_INDIVIDUAL,
            IncludedService.POWER_OUTLET_SHARED,
            IncludedService.PRESS_DEDICATED_INOUI,
            IncludedService.PRESS_INOUI
        )
        // intersect yields an order-keeping set, so duplicates collapse. For example, [TROLLEY,
        // FAST_PASS, TROLLEY, PREMIERE] becomes {TROLLEY, PREMIERE}, which is then sorted by
        // standardOrder.
        return includedServices.intersect(options).sortedBy { ServiceOrderKey.standardOrder(it) }
    }
}
