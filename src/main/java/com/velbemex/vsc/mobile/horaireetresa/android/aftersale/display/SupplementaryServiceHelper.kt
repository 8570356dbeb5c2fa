/*
 * Turns a service's outward and inward parts into one SupplementaryService for display, picks the
 * fragment that edits it, and derives prices and quantity flags. getPrimaryService decides which
 * part stands for the pair. It returns the inward part when outward is missing, a merged copy when
 * both exist and the outward code is mapped, and otherwise the outward part. The price helpers
 * multiply a quantity by the unit price and give 0.0 for a missing service. Nullable-receiver
 * extensions let callers test a possibly absent service directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import androidx.fragment.app.Fragment
import com.velbemex.core.model.basket.travel.SupplementaryService
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.PersonalObjectSupplementaryServiceFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SwitchSupplementaryServiceFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.isUnmappedService

internal object SupplementaryServiceHelper {

    /**
     * Segment ids and passenger ids are taken as a pair from one leg: outward when its segmentIds
     * are non-empty, else inward, so the ids never mix legs.
     */
    private fun mergeServices(travelSupplementaryServiceAssociation: TravelSupplementaryServiceAssociation) = SupplementaryService(
        segmentIds = if (travelSupplementaryServiceAssociation.outwardSupplementaryService?.segmentIds.isNullOrEmpty()) {
            travelSupplementaryServiceAssociation.inwardSupplementaryService?.segmentIds ?: emptyList()
        } else {
            travelSupplementaryServiceAssociation.outwardSupplementaryService?.segmentIds ?: emptyList()
        },
        passengerIds = if (travelSupplementaryServiceAssociation.outwardSupplementaryService?.segmentIds.isNullOrEmpty()) {
            travelSupplementaryServiceAssociation.inwardSupplementaryService?.passengerIds ?: emptyList()
        } else {
            travelSupplementaryServiceAssociation.outwardSupplementaryService?.passengerIds ?: emptyList()
        },
        code = travelSupplementaryServiceAssociation.code,
        included = travelSupplementaryServiceAssociation.outwardSupplementaryService?.included ?: false ||
                travelSupplementaryServiceAssociation.inwardSupplementaryService?.included ?: false,
        price = if (travelSupplementaryServiceAssociation.outwardSupplementaryService?.price == 0.0) {
            travelSupplementaryServiceAssociation.inwardSupplementaryService?.price ?: 0.0
        } else {
            travelSupplementaryServiceAssociation.outwardSupplementaryService?.price ?: 0.0
        },
        count = (travelSupplementaryServiceAssociation.outwardSupplementaryService?.count ?: 0) +
                (travelSupplementaryServiceAssociation.inwardSupplementaryService?.count ?: 0),
        reserved = (travelSupplementaryServiceAssociation.outwardSupplementaryService?.reserved ?: 0) +
                (travelSupplementaryServiceAssociation.inwardSupplementaryService?.reserved ?: 0),
        selected = (travelSupplementaryServiceAssociation.outwardSupplementaryService?.selected ?: 0) +
                (travelSupplementaryServiceAssociation.inwardSupplementaryService?.selected ?: 0),
        additionalInfo = travelSupplementaryServiceAssociation.outwardSupplementaryService?.additionalInfo
                ?: travelSupplementaryServiceAssociation.inwardSupplementaryService?.additionalInfo
    )

    // only for personal objects or sms service
    fun createFragment(travelSupplementaryService: TravelSupplementaryServiceAssociation, isOutward: Boolean): Fragment? =
        when (travelSupplementaryService.code) {
            // Any code outside these four yields null, so callers must handle there being no
            // fragment.
            SupplementaryServiceType.BAG,
            SupplementaryServiceType.BAG_PLUS,
            SupplementaryServiceType.ANIM ->
                PersonalObjectSupplementaryServiceFragment
                    .newInstance(travelSupplementaryService, isOutward)
            SupplementaryServiceType.SMS ->
                SwitchSupplementaryServiceFragment
                    .newInstance(travelSupplementaryService, isOutward)
            else -> null
        }

    fun getPrimaryService(travelSupplementaryService: TravelSupplementaryServiceAssociation) =
        when {
            // When both legs are null, the inward leg is returned, so the result is null.
            travelSupplementaryService.outwardSupplementaryService == null -> travelSupplementaryService.inwardSupplementaryService
            // A merge happens only when both legs exist and the outward code is mapped; otherwise
            // the outward leg is returned as it is.
            travelSupplementaryService.inwardSupplementaryService != null &&
                    !isUnmappedService(travelSupplementaryService.outwardSupplementaryService?.code) -> mergeServices(travelSupplementaryService)
            else -> travelSupplementaryService.outwardSupplementaryService
        }

    /**
     * For example, reserved 2 at price 4.5 gives 9.0; a null price counts as 0.0.
     */
    fun getReservedPrice(supplementaryService: SupplementaryService?) = supplementaryService?.reserved?.times(supplementaryService.price ?: 0.0) ?: 0.0

    fun getSelectedPrice(supplementaryService: SupplementaryService?) = supplementaryService?.selected?.times(supplementaryService.price ?: 0.0) ?: 0.0

    fun getTotalPrice(travelSupplementaryServiceAssociation: TravelSupplementaryServiceAssociation) =
        if (travelSupplementaryServiceAssociation.outwardSupplementaryService != null &&
            isUnmappedService(travelSupplementaryServiceAssociation.outwardSupplementaryService?.code)) {
            getSelectedPrice(travelSupplementaryServiceAssociation.outwardSupplementaryService)
        } else {
            getSelectedPrice(travelSupplementaryServiceAssociation.outwardSupplementaryService) +
                    getSelectedPrice(travelSupplementaryServiceAssociation.inwardSupplementaryService)
        }

    /**
     * Only HBAG, FREEBAG and SBAG count as baggage; a null service or any other code returns true.
     */
    fun SupplementaryService?.isNotBaggage(): Boolean =
        when (this?.code) {
            SupplementaryServiceType.HBAG,
            SupplementaryServiceType.FREEBAG,
            SupplementaryServiceType.SBAG -> false
            else -> true
        }

    /**
     * Elvis binds tighter than the comparison, so a null service counts as 0 and gives false.
     */
    fun SupplementaryService?.hasCount(): Boolean = this?.count ?: 0 > 0

    /**
     * A service counts as free only when it exists, has a positive count and a unit price of
     * exactly 0.0.
     */
    fun SupplementaryService?.isFreeCounted(): Boolean = this != null && count > 0 && price == 0.0

    /**
     * For a mapped two-leg pair this tests the merged service, whose price is outward unless that
     * is 0.0.
     */
    fun isPrimaryFree(travelSupplementaryServiceAssociation: TravelSupplementaryServiceAssociation): Boolean =
        getPrimaryService(travelSupplementaryServiceAssociation).isFreeCounted()

    fun SupplementaryService?.isIncluded(): Boolean = this?.included ?: false

    fun SupplementaryService?.hasReserved(): Boolean = this?.reserved ?: 0 > 0

    fun SupplementaryServiceType?.isSms(): Boolean = this == SupplementaryServiceType.SMS

    fun SupplementaryService?.hasSelected(): Boolean = this?.selected ?: 0 > 0

    /**
     * On a merged service, selected is the sum of both legs, so a selection on either leg makes
     * this true.
     */
    fun hasPrimarySelected(travelSupplementaryServiceAssociation: TravelSupplementaryServiceAssociation): Boolean =
        getPrimaryService(travelSupplementaryServiceAssociation).hasSelected()
}
