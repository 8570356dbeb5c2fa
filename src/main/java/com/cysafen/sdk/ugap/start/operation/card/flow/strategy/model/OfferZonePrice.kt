/*
 * Holds one zone's price and VAT rate, and on traduct fills the zone's label from the list stored
 * under the contract validity zones key.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.extension.toHexString
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class OfferZonePrice constructor(
    @SerializedName("zoneId") var zoneId: String = "",
    @SerializedName("unitPrice") var unitPrice: Int = 0,
    @SerializedName("vatRate") var vatRate: Int = 0,
) : Serializable {

    /**
     * Declared outside the constructor, so it stays empty until Gson or traduct fills it.
     */
    @SerializedName("zoneLabel") var zoneLabel: String = ""
    override fun toString(): String {
        return "OfferZonePrice(zoneId='$zoneId', zoneLabel='$zoneLabel', unitPrice='$unitPrice, vatRate='$vatRate')"
    }

    /**
     * An entry matches when its id in hex equals zoneId; no match, a failed cast or any other
     * error leaves the label empty.
     */
    fun traduct() {
        zoneLabel = try {
            (DbManager.getObject(
                DbKey.CONTRACT_VALIDITY_ZONES.name,
                ArrayList::class.java
            ) as ArrayList<TranslatorModelParsed>).first { it.id.toHexString() == zoneId }.value
        } catch (e: Exception) {
            ""
        }
    }
}
