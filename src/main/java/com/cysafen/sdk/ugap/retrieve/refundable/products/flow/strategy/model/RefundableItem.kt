/*
 * Holds one refundable item as read by Gson, whose JSON keys often differ from the property names.
 * Its traduct method fills in display data from lists cached in DbManager. It first matches the
 * product to copy its descriptions and custom data, then translates each description. It then
 * resolves the holder commercial id, the card status and the price zone to their labels. Each
 * lookup sits in its own try block, so a failure clears only that lookup's fields and the rest
 * still run.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.extension.toHexString
import com.cysafen.sdk.ugap.common.extension.toLongHexString
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so instances can be passed whole between components; every field is mutable and
 * has a default for keys missing from the JSON.
 */
class RefundableItem : Serializable {
    @SerializedName("networkCode")
    var networkId: Int = 0

    @SerializedName("productCode")
    var productId: Int = 0

    @SerializedName("description")
    var descriptions: Map<String, Description>? = null

    @SerializedName("customData")
    var customData: Map<String, String>? = null

    @SerializedName("id")
    var articleId: Int = 0

    /**
     * Read from the JSON key "amount".
     */
    @SerializedName("amount")
    var unitPrice: Int = 0

    @SerializedName("vatRate")
    var vatRate: Int = 0

    @SerializedName("orderId")
    var orderId: Int = 0

    @SerializedName("contractId")
    var contractId: Long = 0

    @SerializedName("holderDataCommercialId")
    var holderDataCommercialId: Int = 0

    @SerializedName("holderDataCardStatus")
    var holderDataCardStatus: Int = 0

    @SerializedName("title")
    var titleOffer: String = ""

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("contractStartDateValidity")
    var contractStartDateValidity: String = ""

    @SerializedName("contractEndDateValidity")
    var contractEndDateValidity: String = ""

    @SerializedName("zonePriceId")
    var zonePriceId: String = ""

    @SerializedName("zoneLabel")
    var zoneLabel: String = ""

    /**
     * Can come from JSON but is overwritten by traduct when a matching commercial id is found.
     */
    @SerializedName("holderDataCommercialValue")
    var holderDataCommercialValue: String = ""

    @SerializedName("holderDataCardStatusValue")
    var holderDataCardStatusValue: String = ""

    @SerializedName("contractAfterSaleOperationId")
    var contractAfterSaleOperationId: String = ""

    /**
     * Leaves out descriptions, customData, zoneLabel and the two holder value strings.
     */
    override fun toString(): String {
        return "RefundableItem(" +
                "networkId='$networkId', " +
                "productId='$productId', " +
                "articleId='$articleId', " +
                "titleOffer='$titleOffer', " +
                "unitPrice='$unitPrice', " +
                "vatRate='$vatRate', " +
                "currency='$currency', " +
                "contractStartDateValidity='$contractStartDateValidity', " +
                "contractEndDateValidity='$contractEndDateValidity', " +
                "zonePriceId='$zonePriceId', " +
                "orderId='$orderId', " +
                "contractId='$contractId'," +
                "holderDataCommercialId='$holderDataCommercialId', " +
                "holderDataCardStatus='$holderDataCardStatus', " +
                "contractAfterSaleOperationId='$contractAfterSaleOperationId')"
    }

    /**
     * Call after the numeric ids are set, since every lookup keys on them.
     */
    fun traduct() {
        var parsed: Any?
        try {
            // The cast is unchecked; a missing or mistyped cache entry surfaces as an exception
            // caught below.
            val products =
                DbManager.getObject(DbKey.PRODUCTS.name, ArrayList::class.java) as ArrayList<Product>
            // Products are matched on productId converted with toLongHexString. With no match,
            // descriptions and customData keep their previous values.
            products.firstOrNull { it.productId == productId.toLongHexString() }?.run {
                descriptions = this.description
                // The label is needed because inside run a bare customData would refer to the
                // Product's own field.
                this@RefundableItem.customData = this.customData
            }
        } catch (e: Exception) {
            // Any failure in the product lookup clears both maps rather than leaving stale ones.
            descriptions = null
            customData = null
        }
        // Runs even after a failed lookup; with null descriptions it does nothing, and null
        // entries are skipped.
        descriptions?.values?.forEach { description ->
            description?.let {
                (it).traduct()
            }
        }

        try {
            parsed =
                (DbManager.getObject(
                    DbKey.HOLDER_DATA_COMMERCIAL_ID.name,
                    ArrayList::class.java
                ) as ArrayList<TranslatorModelParsed>)
            // Matched on the integer id directly; with no match, the previous value stays.
            parsed.firstOrNull { it.id == holderDataCommercialId }?.let {
                holderDataCommercialValue = it.value
            }
        } catch (e: Exception) {
            holderDataCommercialValue = ""
        }

        try {
            parsed =
                (DbManager.getObject(
                    DbKey.HOLDER_DATA_CARD_STATUS.name,
                    ArrayList::class.java
                ) as ArrayList<TranslatorModelParsed>)
            // Same pattern as the commercial id, keyed on holderDataCardStatus.
            parsed.firstOrNull { it.id == holderDataCardStatus }?.let {
                holderDataCardStatusValue = it.value
            }
        } catch (e: Exception) {
            holderDataCardStatusValue = ""
        }

        try {
            parsed =
                (DbManager.getObject(
                    DbKey.CONTRACT_VALIDITY_ZONES.name,
                    ArrayList::class.java
                ) as ArrayList<TranslatorModelParsed>)
            // Here the cached integer id is turned into a hex string and compared with
            // zonePriceId, which is held as text.
            parsed.firstOrNull { it.id.toHexString() == zonePriceId }?.let {
                zoneLabel = it.value
            }
        } catch (e: Exception) {
            // A failed zone lookup blanks only the label; the earlier results stay.
            zoneLabel = ""
        }
    }
}
