/*
 * Builds FareViewData from basket, aftersale and legacy fare models, with list helpers for the
 * first two.
 */
@file:JvmName("FareMapper")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.core.ui.components.segmentdetail.FareViewData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare as LegacyFare

/**
 * A null list yields an empty list, so callers never get null back.
 */
fun toFareViewDataList(fares: List<Fare>?): List<FareViewData> =
    fares?.map { it.toFareViewData() } ?: emptyList()

fun toAftersaleFareViewDataList(fares: List<AftersaleFare>?): List<FareViewData> =
    fares?.map { it.toAftersaleFareViewData() } ?: emptyList()

fun AftersaleFare.toAftersaleFareViewData(): FareViewData =
    FareViewData(
        id = passengerId,
        name = name.orEmpty(),
        conditions = conditions.orEmpty()
    )

/**
 * Basket fares fill no passenger id here, unlike the aftersale mapper, which uses passengerId.
 */
fun Fare.toFareViewData(): FareViewData =
    FareViewData(
        id = "",
        name = name.orEmpty(),
        conditions = conditions.orEmpty()
    )

/**
 * Legacy fields pass through unchanged, with no null defaults applied.
 */
fun mapLegacyFareViewData(fare: LegacyFare): FareViewData =
    FareViewData(
        id = fare.id,
        name = fare.name,
        conditions = fare.conditions
    )
