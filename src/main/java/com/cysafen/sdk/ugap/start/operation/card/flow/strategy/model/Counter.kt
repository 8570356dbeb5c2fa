/*
 * Holds the minimum, maximum and step buy values as Gson-mapped, serializable integers, each left
 * at 0 when its key is absent.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class Counter constructor(
    @SerializedName("minBuyValue") var minBuyValue: Int = 0,
    @SerializedName("maxBuyValue") var maxBuyValue: Int = 0,
    @SerializedName("stepBuyValue") var stepBuyValue: Int = 0,
): Serializable {
    override fun toString(): String {
        return "Counter(minBuyValue='$minBuyValue', maxBuyValue='$maxBuyValue, stepBuyValue='$stepBuyValue')"
    }

    fun traduct() {}
}
