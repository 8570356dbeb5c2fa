/*
 * Builds JourneyViewData from an after-sale travel or a proposal journey, and returns null when
 * the source is null. Each builder converts segments and connections through shared list
 * converters. The builders differ in how they set the type, the duration and the extra segment
 * inputs. toLegacy bridges the core travel-type enum to the app's own enum, which JourneyViewData
 * uses.
 */
@file:JvmName("TravelViewDataKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType

/**
 * Extension to convert the core [com.velbemex.core.model.common.TravelType] to the legacy enum [TravelType].
 */
fun com.velbemex.core.model.common.TravelType.toLegacy(): TravelType = when (this) {
    com.velbemex.core.model.common.TravelType.OUTWARD -> TravelType.OUTWARD
    com.velbemex.core.model.common.TravelType.INWARD -> TravelType.INWARD
}

/**
 * A null travel type stays null, and the duration is always zero here.
 */
fun AftersaleTravel?.aftersaleTravelToViewData(
    isFirstLoadAndMulti: Boolean,
    isRefundDisplayed: Boolean
): JourneyViewData? = this?.let {
    JourneyViewData(
        type = it.type?.toLegacy(),
        durationInMillis = 0L,
        segments = toAftersaleViewDataList(it.segments, isFirstLoadAndMulti, isRefundDisplayed),
        connections = toViewDataList(it.connections)
    )
}

fun Journey?.journeyToViewData(): JourneyViewData? = this?.let {
    // The type is always OUTWARD, and segments are marked full only when the unsellable reason is
    // FULL_TRAIN.
    JourneyViewData(
        type = TravelType.OUTWARD,
        durationInMillis = it.durationInMillis,
        segments = toProposalViewDataList(it.segments, it.unsellableReason == UnsellableReason.FULL_TRAIN),
        connections = toViewDataList(it.connections)
    )
}

fun Journey?.journeyWithTypeToViewData(type: TravelType?): JourneyViewData? = this?.let {
    // Unlike journeyToViewData, the type comes from the caller, segments are converted without the
    // full-train argument, and disruption and isForced are carried over.
    JourneyViewData(
        type = type,
        durationInMillis = it.durationInMillis,
        segments = toProposalViewDataList(it.segments),
        connections = toViewDataList(it.connections),
        disruption = it.disruption?.let { disruption -> disruption.toViewData() },
        isForced = it.isForced
    )
}
