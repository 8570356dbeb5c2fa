/*
 * Holds the buy-quantity limits of an offer (maximum, minimum and step) as a Moshi-serializable
 * value, and builds it from the SDK counter by copying the three integers unchanged.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.Counter as UGAPCounter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Counter(
    @Json(name = "maxBuyValue") val maxBuyValue: Int,
    @Json(name = "minBuyValue") val minBuyValue: Int,
    @Json(name = "stepBuyValue") val stepBuyValue: Int
): Serializable {
    /**
     * Leaves out the class name that the data-class default would print, so the output reads like
     * (maxBuyValue=5, minBuyValue=1, stepBuyValue=1).
     */
    override fun toString(): String =
        "(maxBuyValue=$maxBuyValue, minBuyValue=$minBuyValue, stepBuyValue=$stepBuyValue)"
}

internal fun UGAPCounter.toCounter(): Counter {
    return Counter(
        maxBuyValue = this.maxBuyValue,
        minBuyValue = this.minBuyValue,
        stepBuyValue = this.stepBuyValue
    )
}
