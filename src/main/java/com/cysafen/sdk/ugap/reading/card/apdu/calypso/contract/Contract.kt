/*
 * Holds one contract decoded from a card record. Each PrimitiveField gives a bit length, a bitmap
 * position and a TypeField code, and each ObjectField nests a sub-object at its position. The
 * unannotated fields are filled after decoding. traduct fills the description and custom-data maps
 * from a product stored in DbManager. compareTo orders contracts by priority.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * The bitmap has 20 bits, while the fields here use positions 0 to 18.
 */
@ObjectHeader(bitmapSize = 20)
class Contract: Comparable<Contract> {

    @PrimitiveField(length = 24, position = 0, type = 13)
    var contractNetworkId: Int? = null // FF FF FF
        internal set


    @PrimitiveField(length = 8, position = 1, type = 13)
    var contractProvider: Int? = null // FF
        internal set


    @PrimitiveField(length = 16, position = 2, type = 13)
    var contractTarif: Int? = null // FF FF
        internal set


    @PrimitiveField(length = 32, position = 3, type = 13)
    var contractSerialNumber: Int? = null // FF FF FF FF
        internal set


    @ObjectField(position = 4)
    var contractCustomerInfo: ContractCustomerInfo? = null
        internal set


    @ObjectField(position = 5)
    var contractPassengerInfo: ContractPassengerInfo? = null
        internal set


    @PrimitiveField(length = 6, position = 6, type = 13)
    var contractVehiculeClassAllowed: Int? = null
        internal set


    @PrimitiveField(length = 32, position = 7, type = 13)
    var contractPaymentPointer: Int? = null // FF FF FF FF
        internal set


    @PrimitiveField(length = 11, position = 8, type = 5)
    var contractPayMethod: String? = null
        internal set


    @PrimitiveField(length = 16, position = 9, type = 13)
    var contractServices: Int? = null // FF FF
        internal set


    @PrimitiveField(length = 16, position = 10, type = 4)
    var contractPriceAmount: Int? = null // FF FF
        internal set


    @PrimitiveField(length = 16, position = 11, type = 13)
    var contractPriceUnit: Int? = null // FF FF
        internal set


    @ObjectField(position = 12)
    var contractRestriction: ContractRestriction? = null
        internal set

    @ObjectField(position = 13)
    var contractValidityInfo: ContractValidityInfo? = null
        internal set

    @ObjectField(position = 14)
    var contractJourneyData: ContractJourneyData? = null
        internal set

    @ObjectField(position = 15)
    var contractSaleData: ContractSaleData? = null
        internal set


    @PrimitiveField(length = 16, position = 17, type = 13)
    var contractLoyalityPoints: Int? = null // FF FF
        internal set


    @PrimitiveField(length = 16, position = 18, type = 13)
    var contractAuthenticator: Int? = null // FF FF
        internal set

    /**
     * Decoding goes by position, not by declaration order, so this status field sits at position
     * 16, between the sale data and the loyalty points.
     */
    @PrimitiveField(length = 8, position = 16, type = 9)
    var contractStatus: String? = null // FF
        internal set

    /**
     * priority and recordNumber carry no field annotation, so decoding does not set them.
     * Record2020.traduct copies recordNumber in, and compareTo reads priority.
     */
    var priority: Int? = null
        internal set
    var recordNumber: Int? = null
        internal set

    var contractTitle: String? = null
        internal set
    /**
     * traduct sets this map together with contractCustomDatasMap from the matched product. The map
     * stays null when nothing matches or the lookup fails.
     */
    var contractDescriptionsMap: Map<String, Description>? = null
        internal set
    var contractCustomDatasMap: Map<String, String>? = null
        internal set
    var counter: Counter? = null
        internal set

    /**
     * Does nothing when contractTarif is null. Any exception is caught and logged, and the maps
     * are left unchanged. This covers a missing or wrongly typed products list, and a productId
     * that is not valid hex, because toInt(16) throws NumberFormatException.
     */
    internal fun traduct() {
        contractTarif?.let {
        try {
            UGAPLogger.info("Getting products for contract : 0x${Integer.toHexString(it)}")

            @Suppress("UNCHECKED_CAST")
            val products = DbManager.getObject(
                DbKey.PRODUCTS.name,
                ArrayList::class.java
            ) as ArrayList<Product>
            // productId is parsed as hex before it is compared. For example, "1A2B" becomes 6699
            // and matches a contractTarif of 6699. find returns the first match.
            val product: Product? = products.find { p -> p.productId?.toInt(16) == contractTarif }
            product?.let {
                this.contractCustomDatasMap = it.customData
                this.contractDescriptionsMap = it.description
            }
        } catch (e: Exception) {
            UGAPLogger.info("Couldn't traduct contract $contractTarif")
        }}
    }

    /**
     * A contract with a null priority sorts before any contract with a priority, because its own
     * null is checked before other's. For example, priorities 3, null and 1 sort as null, 1, 3.
     */
    override fun compareTo(other: Contract): Int {
        if (priority == null) {
            return -1
        }
        if (other.priority == null) {
            return 1
        }
        return priority!!.compareTo(other.priority!!)
    }


}
