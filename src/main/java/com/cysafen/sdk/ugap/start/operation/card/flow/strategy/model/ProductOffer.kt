/*
 * Models a product offer that Gson fills from JSON and that travels as Serializable, then enriches
 * it in traduct. traduct finds the stored product with the same id, copies its descriptions and
 * custom data, parses the first record of the card's first file and, for a Record2001, compares
 * the card's holder commercial id with each authorised user's id to set requiresAuth. A failure on
 * that path clears descriptions and customData, and nested descriptions, counter and
 * date-zone-price entries are translated either way.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.extension.toLongHexString
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.parser.RecordParser
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.TranslatorBuilder
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ProductOffer : Serializable {
    @SerializedName("networkId")
    var networkId:Int = 0

    @SerializedName("productId")
    var productId:Int = 0

    @SerializedName("itemCategory")
    var itemCategory:String = ""

    @SerializedName("productCategory")
    var productCategory:ArrayList<String>? = null

    @SerializedName("articleId")
    var articleId:Int = 0

    @SerializedName("titleOffer")
    var titleOffer:String = ""

    @SerializedName("description")
    var descriptions:MutableMap<String, Description>? = null

    @SerializedName("unitPrice")
    var unitPrice:Int = 0

    @SerializedName("vatRate")
    var vatRate:Int = 0

    @SerializedName("counter")
    var counter:Counter? = null

    @SerializedName("datesZonesPrices")
    var datesZonesPrices:ArrayList<DatesZonesPrices>? = null

    @SerializedName("customData")
    var customData:MutableMap<String, String>? = null

    @SerializedName("startValidityDate")
    var startValidityDate: StartValidityDate? = null

    @SerializedName("requiresAuth")
    var requiresAuth:Boolean = false

    constructor()

    /**
     * Sets every field except descriptions and customData, which stay null until traduct fills
     * them from the stored product.
     */
    constructor(
        networkId: Int, productId: Int, itemCategory: String, productCategory: ArrayList<String>,
        articleId: Int, titleOffer: String, unitPrice: Int, vatRate: Int, counter: Counter,
        datesZonesPrices: ArrayList<DatesZonesPrices>?, startValidityDate: StartValidityDate?,
        requiresAuth: Boolean
    ) : this() {
        this.networkId = networkId
        this.productId = productId
        this.itemCategory = itemCategory
        this.productCategory = productCategory
        this.articleId = articleId
        this.titleOffer = titleOffer
        this.unitPrice = unitPrice
        this.vatRate = vatRate
        this.counter = counter
        this.datesZonesPrices = datesZonesPrices
        this.startValidityDate = startValidityDate
        this.requiresAuth = requiresAuth
    }

    /**
     * Leaves out productCategory, descriptions and customData.
     */
    override fun toString(): String {
        return "ProductOffer(" +
                "networkId='$networkId', " +
                "productId='$productId', " +
                "itemCategory='$itemCategory', " +
                "articleId='$articleId', " +
                "titleOffer='$titleOffer', " +
                "unitPrice='$unitPrice', " +
                "vatRate='$vatRate', " +
                "counter='$counter', " +
                "datesZonesPrices='$datesZonesPrices', " +
                "startValidityDate = '$startValidityDate' " +
                "requiresAuth='$requiresAuth')"
    }

    /**
     * Call after the fields are filled, since the lookup keys on productId.
     */
    fun traduct(cardContent: CalypsoCardReader) {
        // Any exception on the way lands in the catch below, such as from a missing product list,
        // an empty record list, a null record or a failed parse.
        try {
            (DbManager.getObject(DbKey.PRODUCTS.name, ArrayList::class.java) as ArrayList<Product>).find {
                // The numeric id is turned into text with toLongHexString to match the stored
                // product's id; only the first match is used, and with none nothing changes.
                it.productId == productId.toLongHexString()
            }?.let {
                // The copies replace any previous maps, so a stored product without descriptions
                // or custom data leaves these null.
                descriptions = it.description?.toMutableMap()
                customData = it.customData?.toMutableMap()
                val calypsoRecord = RecordParser.parser.parseRecord(
                    1,
                    61,
                    cardContent.cardBinaryRecord.recordFiles[0].recordData[0].record!!.base64Decode()
                )!!

                // Only environment records carry the holder's commercial id
                if (calypsoRecord.javaClass == Record2001::class.java) {
                    val calypsoRecordField2001 = calypsoRecord as Record2001

                    // Either !! throws when the record has no holder or no holder data, which ends
                    // up in the catch.
                    val holderDataCommercialID = calypsoRecordField2001.holder!!.holderData!!.holderDataCommercialID
                    UGAPLogger.info("holderDataCommercialID on card translated : $holderDataCommercialID")

                    // requiresAuth only changes while it is false, so once a user's id matches it
                    // stays true, and an offer that starts true is left alone. With two users
                    // where only the second translates to the card's value, the first pass sets
                    // false and the second sets true.
                    it.authUser?.forEach { authUser ->
                        if (!requiresAuth) {
                            // The id is parsed as hex and kept as one byte, so 80..FF are read as
                            // unsigned values. Text that is not hex throws and lands in the catch below.
                            TranslatorBuilder.getTranslator(TypeField.HOLDER_DATA_COMMERCIAL_ID).translate(
                                byteArrayOf(
                                    authUser.holderDataCommercialId!!.toInt(16).toByte()
                                )
                            ).apply {
                                UGAPLogger.info("authUserHolderDataComm on init translated : $this")
                                requiresAuth = this == holderDataCommercialID
                                UGAPLogger.info("requiredAuth : $requiresAuth for product : $productId")
                            }
                        }
                    }
                }
            }

            if (productId == 0) {
                UGAPLogger.info("on traduct for product $productId, requiredAuth : $requiresAuth")
            }
        } catch (e: Exception) {
            // Only the enrichment is rolled back; requiresAuth keeps whatever value it had reached
            // before the exception.
            descriptions = null
            customData = null
        }
        // Runs after the try in both outcomes, so nested translation happens even when the lookup
        // failed.
        descriptions?.values?.forEach { it?.traduct() }
        counter?.traduct()
        datesZonesPrices?.forEach { it.traduct() }
    }
}
