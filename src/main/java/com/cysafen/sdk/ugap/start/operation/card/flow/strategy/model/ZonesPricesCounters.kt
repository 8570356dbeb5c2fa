/*
 * Holds two optional lists that Gson maps from JSON: counters and zone prices. The object is
 * Serializable. traduct walks both lists and calls traduct on each element, so one call on this
 * object reaches every nested entry.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class ZonesPricesCounters: Serializable {
    @SerializedName("counters")
    var counters: ArrayList<Counter>? = null
    @SerializedName("zonesPrices")
    var zonesPrices: ArrayList<OfferZonePrice>? = null

    constructor(counters: ArrayList<Counter>?, zonesPrices: ArrayList<OfferZonePrice>?) {
        this.counters = counters
        this.zonesPrices = zonesPrices
    }

    constructor()

    override fun toString(): String {
        return "DatesZonesPrices(counters='$counters', zonesPrices='$zonesPrices)"
    }

    /**
     * A null list is skipped. Counters are processed first, then zone prices, each in list order.
     */
    fun traduct() {
        counters?.let {
            for (counter in it) {
                counter.traduct()
            }
        }
        zonesPrices?.let {
            for (zonesPrice in it) {
                zonesPrice.traduct()
            }
        }
    }
}
