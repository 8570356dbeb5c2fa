/*
 * Groups an offer's date ranges and zone prices read through Gson; traduct passes the call on to
 * every element of both lists.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class DatesZonesPrices constructor(
    @SerializedName("dates") var dates: ArrayList<OfferDates>? = null,
    @SerializedName("zonesPrices") var zonesPrices: ArrayList<OfferZonePrice>? = null,
): Serializable {
    override fun toString(): String {
        return "DatesZonesPrices(dates='$dates', zonesPrices='$zonesPrices)"
    }

    /**
     * Either list may be null and is then skipped; an empty list does nothing.
     */
    fun traduct() {
        dates?.forEach { it.traduct() }
        zonesPrices?.forEach { it.traduct() }
    }
}
