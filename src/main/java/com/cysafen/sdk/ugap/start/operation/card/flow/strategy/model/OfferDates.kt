/*
 * Holds an offer's start-date window as strings, plus a unit, duration and step, each mapped to a
 * JSON key by Gson and serializable.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Dates stay plain strings and are neither parsed nor checked here; the numbers default to 0.
 */
open class OfferDates constructor(
    @SerializedName("minStartDate") var minStartDate: String = "",
    @SerializedName("maxStartDate") var maxStartDate: String = "",
    @SerializedName("unit") var unit: String = "",
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("step") var step: Int = 0,
) : Serializable {

    override fun toString(): String {
        return "OfferDates(minStartDate='$minStartDate', maxStartDate='$maxStartDate, unit='$unit', duration='$duration', step='$step')"
    }

    fun traduct() {}
}
