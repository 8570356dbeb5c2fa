/*
 * Converts aftersale fares and basket fares into FareViewData, and turns null lists into empty
 * ones.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.core.ui.components.segmentdetail.FareViewData

/**
 * A null list gives emptyList(), so callers never receive null.
 */
fun List<AftersaleFare>?.toAftersaleFareViewDataList(): List<FareViewData> {
    return this?.map { fare ->
        fare.toViewData()
    } ?: emptyList()
}

fun List<Fare>?.toFareViewDataList(): List<FareViewData> {
    return this?.map { fare ->
        fare.toViewData()
    } ?: emptyList()
}

/**
 * The id comes from passengerId. A missing name or missing conditions become empty strings.
 */
fun AftersaleFare.toViewData(): FareViewData {
    return FareViewData(
        id = this.passengerId,
        name = this.name ?: "",
        conditions = this.conditions ?: "",
    )
}

/**
 * Fare carries no passenger, so id is always null. A missing name or missing conditions
 * become empty strings.
 */
fun Fare.toViewData(): FareViewData {
    return FareViewData(
        id = null,
        name = this.name ?: "",
        conditions = this.conditions ?: "",
    )
}
