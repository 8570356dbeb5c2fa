/*
 * Turns seat placements into segment-content view data and drops any placement with nothing to
 * locate it. The converter copies the location fields, resolves the comfort type to a name
 * resource and flags women-only berths. The two any-based checks then report whether any kept seat
 * faces forward or lies in a women-only compartment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.PlacementOptions
import com.velbemex.core.model.common.Placement
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData
import app.cardtype.getSpaceComfortNameResId

/**
 * Returns true when at least one of coach, place, seat placement or berth level is non-empty; a
 * null placement gives false, because every safe call yields null.
 */
private fun Placement?.hasAnyLocation(): Boolean =
        !this?.coachNumber.isNullOrEmpty() ||
                !this?.placeNumber.isNullOrEmpty() ||
                !this?.seatPlacement.isNullOrEmpty() ||
                !this?.berthLevel.isNullOrEmpty()

fun List<Placement>?.toSegmentContents(isShowCoachNumber: Boolean): List<PlacementViewData> {
    // A null list gives an empty list, and isShowCoachNumber is applied to every item alike. A
    // placement that carries only codes, such as seatPlacementCode, is filtered out.
    return this?.filter { it.hasAnyLocation() }?.map { item ->
        PlacementViewData(
                isShowCoachNumber = isShowCoachNumber,
                coachNumber = item.coachNumber,
                placeNumber = item.placeNumber,
                seatPlacement = item.seatPlacement,
                seatPlacementCode = item.seatPlacementCode,
                berthLevel = item.berthLevel,
                berthLevelCode = item.berthLevelCode,
                spaceComfort = item.spaceComfort?.type
                        ?.getSpaceComfortNameResId(),
                isWomenOnlyCompartment = item.placementOptions?.contains(PlacementOptions.WOMAN_ONLY_BERTH) ?: false,
                isFacingForward = item.isFacingForward
        )
    } ?: emptyList()
}

/**
 * Both checks return false on an empty list.
 */
fun List<PlacementViewData>.withFacingForward(): Boolean = any { it.isFacingForward }
fun List<PlacementViewData>.withWomenOnlyCompartment(): Boolean = any { it.isWomenOnlyCompartment }
