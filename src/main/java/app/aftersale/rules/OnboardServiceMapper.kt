/*
 * Maps included onboard services to label, icon, detail and short label resource ids. Each getter
 * reads a group number at the service's ordinal from one of the IncludedServiceFlexSwitchMaps
 * tables, then switches on that number. Fallback getters expose fixed resource ids for services
 * that resolve to null. The nine-entry visibleCodes list filters both list helpers, which then
 * order what remains by ServiceOrderKey.orderOf.
 */
package app.aftersale.rules

import app.cardtype.ServiceOrderKey
import app.common.DrawableRes
import app.common.ResourceIds
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.proposal.OfferService

object OnboardServiceMapper {

    @JvmStatic
    fun getLabelRes(includedService: IncludedService): Int? {
        val def = 1
        val alt = 2
        // Groups 1 and 2 share one label, while group 4 and any unlisted group give null, so
        // callers need the fallback label for them.
        return when (IncludedServiceFlexSwitchMaps.labelMap[includedService.ordinal]) {
            def, alt -> ResourceIds.includedServiceLabelGroup1
            3 -> ResourceIds.includedServiceLabelGroup3
            4 -> null
            5 -> ResourceIds.includedServiceLabelGroup5
            else -> null
        }
    }

    @JvmStatic
    fun getIconRes(includedService: IncludedService): Int? {
        return when (IncludedServiceFlexSwitchMaps.iconMap[includedService.ordinal]) {
            1, 2 -> DrawableRes.includedServiceIconGroup1
            3 -> DrawableRes.includedServiceIconGroup3
            4 -> DrawableRes.includedServiceIconGroup4
            5 -> DrawableRes.includedServiceIconGroup5
            6 -> DrawableRes.includedServiceIconGroup6
            7 -> DrawableRes.includedServiceIconGroup7
            8 -> DrawableRes.includedServiceIconGroup8
            9 -> DrawableRes.includedServiceIconGroup9
            else -> null
        }
    }

    @JvmStatic
    fun getDetailRes(includedService: IncludedService): Int? {
        // Detail groups follow the icon layout: 1 and 2 share a resource, 3 to 9 each have their
        // own, and anything else gives null.
        return when (IncludedServiceFlexSwitchMaps.detailMap[includedService.ordinal]) {
            1, 2 -> ResourceIds.includedServiceDetailGroup1
            3 -> ResourceIds.includedServiceDetailGroup3
            4 -> ResourceIds.includedServiceDetailGroup4
            5 -> ResourceIds.includedServiceDetailGroup5
            6 -> ResourceIds.includedServiceDetailGroup6
            7 -> ResourceIds.includedServiceDetailGroup7
            8 -> ResourceIds.includedServiceDetailGroup8
            9 -> ResourceIds.includedServiceDetailGroup9
            else -> null
        }
    }

    @JvmStatic
    fun getShortLabelRes(includedService: IncludedService): Int? {
        return when (IncludedServiceFlexSwitchMaps.shortLabelMap[includedService.ordinal]) {
            1, 2 -> ResourceIds.includedServiceDetailGroup1
            3 -> ResourceIds.includedServiceDetailGroup3
            4 -> ResourceIds.includedServiceDetailGroup4
            5 -> ResourceIds.includedServiceDetailGroup5
            else -> null
        }
    }

    private val FALLBACK_DRAWABLE_RES_ID: Int = DrawableRes.fallbackServiceIcon
    private val FALLBACK_LABEL_RES_ID = ResourceIds.fallbackServiceLabel
    private val FALLBACK_LOCALIZED_LABEL_RES_ID = ResourceIds.fallbackServiceLocalizedLabel

    /**
     * Returns the localized fallback label, whereas getFallbackLabelResId returns the plain one.
     */
    fun getFallbackLabelRes(): Int = FALLBACK_LOCALIZED_LABEL_RES_ID

    fun getFallbackDrawableRes(): Int = FALLBACK_DRAWABLE_RES_ID

    fun getFallbackLabelResId(): Int = FALLBACK_LABEL_RES_ID

    private val visibleCodes =
        listOf(
            IncludedService.PREMIERE,
            IncludedService.FLEXIBILITY,
            IncludedService.FULL_FLEX,
            IncludedService.LOUNGE,
            IncludedService.FAST_WIFI,
            IncludedService.MEAL_AT_SEAT,
            IncludedService.COMFORT,
            IncludedService.SEAT_MAP,
            IncludedService.FREE_BAGGAGE,
        )

    @JvmStatic
    fun filterAndSortOffers(list: List<OfferService>): List<OfferService> =
        list.filter {
            // Offers whose code is outside visibleCodes are dropped and duplicates are kept;
            // sortedBy is stable, so offers with equal order keep their input order.
            visibleCodes.contains(it.code)
        }.sortedBy { ServiceOrderKey.orderOf(it.code) }

    @JvmStatic
    fun sortIncludedServices(list: List<IncludedService>): List<IncludedService> =
        list.intersect(visibleCodes).sortedBy { ServiceOrderKey.orderOf(it) }
}
