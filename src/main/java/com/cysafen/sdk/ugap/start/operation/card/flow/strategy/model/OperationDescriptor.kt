/*
 * Holds the fields of one operation as nullable properties: delivery ids, contract type and dates,
 * amount, currency, profiles and pending and action codes. Gson fills each property from the JSON
 * key named in its @SerializedName. The class is both Serializable and Parcelable, but the
 * Parcelable half writes and reads nothing. An instance passed through a Parcel therefore arrives
 * with every property null, while Java serialization keeps the values. The class is open, so it
 * can be subclassed.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Labels
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The no-arg primary constructor leaves all 24 properties null, and the Parcel constructor
 * produces this same state.
 */
open class OperationDescriptor() : Serializable, Parcelable {

    @SerializedName("payMethod")
    var payMethod: Int?= null
    @SerializedName("deliveryId")
    var deliveryId: Int? = null
    @SerializedName("deliveryItemId")
    var deliveryItemId: Int? = null
    @SerializedName("contractOperationType")
    var contractOperationType: String? = null
    @SerializedName("networkId")
    var networkId: Int? = null
    @SerializedName("productCode")
    var productCode: Map<String, Description>? = null
    @SerializedName("articleCode")
    var articleCode: Map<String, Labels>? = null
    @SerializedName("quantity")
    var quantity: Int? = null
    @SerializedName("quantityType")
    var quantityType: String? = null
    @SerializedName("amount")
    var amount: Int? = null
    @SerializedName("vatRate")
    var vatRate: Int? = null
    @SerializedName("currency")
    var currency: String? = null
    /**
     * The start and end dates stay raw strings; nothing here parses or checks them.
     */
    @SerializedName("contractStartDate")
    var contractStartDate: String? = null
    @SerializedName("contractEndDate")
    var contractEndDate: String? = null
    @SerializedName("holderStatusCode")
    var holderStatusCode: String? = null
    @SerializedName("contractType")
    var contractType: String? = null
    @SerializedName("customerProfile")
    var customerProfile: String? = null
    @SerializedName("contractProvider")
    var contractProvider: String? = null
    /**
     * This is a Long, unlike the other numeric ids, which are Int.
     */
    @SerializedName("contractSerialNumber")
    var contractSerialNumber: Long? = null
    @SerializedName("contractValidityZone")
    var contractValidityZone: String? = null
    @SerializedName("profile")
    var profile: ArrayList<Profile>? = null
    @SerializedName("reloadingRequestDate")
    var reloadingRequestDate: String? = null
    @SerializedName("pendingId")
    var pendingId: Int? = null
    @SerializedName("action")
    var action: Int? = null

    /**
     * Sets 23 of the 24 properties in the order they are declared; payMethod is not a parameter
     * and stays null. Each argument is stored as given, so the maps and the profile list are the
     * caller's own objects, not copies.
     */
    constructor(
        deliveryId: Int?,
        deliveryItemId: Int?,
        contractOperationType: String?,
        networkId: Int?,
        productCode: Map<String, Description>?,
        articleCode: Map<String, Labels>?,
        quantity: Int?,
        quantityType: String?,
        amount: Int?,
        vatRate: Int?,
        currency: String?,
        contractStartDate: String?,
        contractEndDate: String?,
        holderStatusCode: String?,
        contractType: String?,
        customerProfile: String?,
        contractProvider: String?,
        contractSerialNumber: Long?,
        contractValidityZone: String?,
        profile: ArrayList<Profile>?,
        reloadingRequestDate: String?,
        pendingId: Int?,
        action: Int?
    ) : this() {
        this.deliveryId = deliveryId
        this.deliveryItemId = deliveryItemId
        this.contractOperationType = contractOperationType
        this.networkId = networkId
        this.productCode = productCode
        this.articleCode = articleCode
        this.quantity = quantity
        this.quantityType = quantityType
        this.amount = amount
        this.vatRate = vatRate
        this.currency = currency
        this.contractStartDate = contractStartDate
        this.contractEndDate = contractEndDate
        this.holderStatusCode = holderStatusCode
        this.contractType = contractType
        this.customerProfile = customerProfile
        this.contractProvider = contractProvider
        this.contractSerialNumber = contractSerialNumber
        this.contractValidityZone = contractValidityZone
        this.profile = profile
        this.reloadingRequestDate = reloadingRequestDate
        this.pendingId = pendingId
        this.action = action
    }

    // Nothing is read from the parcel; the instance starts empty.
    constructor(parcel: Parcel) : this() {
    }

    /**
     * The companion is named CREATOR so that it is exposed as the static CREATOR field that
     * Android's Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<OperationDescriptor> {
        /**
         * Always builds a base OperationDescriptor, even when a subclass instance was written, and
         * reads no bytes from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): OperationDescriptor {
            return OperationDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<OperationDescriptor?> {
            // Every slot starts null and is filled by the caller.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns zero because the parcel content is not marked as containing a file descriptor.
        return 0
    }

    // No fields are written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
