/*
 * Holds one operation descriptor as a Gson-mapped bean in which every field is nullable, so a key
 * missing from the JSON leaves its property null instead of failing. Values come in either through
 * Gson reflection or through the full secondary constructor, which sets all twenty-five properties
 * in one call. The class is also Serializable and Parcelable, and it exposes the
 * Parcelable.Creator that Android looks up by the static name CREATOR.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OperationDescriptorValidate() : Serializable, Parcelable {
    /**
     * Each SerializedName key is the same as its property name, so a property can be renamed
     * without changing the JSON key that Gson reads or writes.
     */
    @SerializedName("deliveryId")
    var deliveryId: Int? = null

    @SerializedName("deliveryItemId")
    var deliveryItemId: Int? = null

    @SerializedName("contractOperationType")
    var contractOperationType: String? = null

    @SerializedName("networkId")
    var networkId: Int? = null

    @SerializedName("productCode")
    var productCode: Int? = null

    @SerializedName("articleCode")
    var articleCode: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("quantityType")
    var quantityType: String? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("payMethod")
    var payMethod: Int? = null

    @SerializedName("vatRate")
    var vatRate: Int? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("contractStartDate")
    var contractStartDate: String? = null

    @SerializedName("contractEndDate")
    var contractEndDate: String? = null

    @SerializedName("holderStatusCode")
    var holderStatusCode: Int? = null

    @SerializedName("contractType")
    var contractType: String? = null

    @SerializedName("commercialProfile")
    var commercialProfile: String? = null

    @SerializedName("customerProfile")
    var customerProfile: Int? = null

    @SerializedName("contractProvider")
    var contractProvider: Int? = null

    /**
     * This is held as a Long, unlike the other numeric codes, so serial numbers beyond the Int
     * range still deserialize.
     */
    @SerializedName("contractSerialNumber")
    var contractSerialNumber: Long? = null

    @SerializedName("contractValidityZone")
    var contractValidityZone: String? = null

    /**
     * Gson fills this list with Profile elements; a missing key leaves it null, not empty.
     */
    @SerializedName("profile")
    var profile: ArrayList<Profile>? = null

    @SerializedName("reloadingRequestDate")
    var reloadingRequestDate: String? = null

    @SerializedName("pendingId")
    var pendingId: Int? = null

    @SerializedName("action")
    var action: Int? = null


    constructor(parcel: Parcel) : this() {

    }

    /**
     * Copies each argument into the property of the same name. The profile list is stored by
     * reference, so later changes to the caller's list show up here too.
     */
    constructor(
        deliveryId: Int?,
        deliveryItemId: Int?,
        contractOperationType: String?,
        networkId: Int?,
        productCode: Int?,
        articleCode: String?,
        quantity: Int?,
        quantityType: String?,
        amount: Int?,
        payMethod: Int?,
        vatRate: Int?,
        currency: String?,
        contractStartDate: String?,
        contractEndDate: String?,
        holderStatusCode: Int?,
        contractType: String?,
        commercialProfile: String?,
        customerProfile: Int?,
        contractProvider: Int?,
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
        this.payMethod = payMethod
        this.vatRate = vatRate
        this.currency = currency
        this.contractStartDate = contractStartDate
        this.contractEndDate = contractEndDate
        this.holderStatusCode = holderStatusCode
        this.contractType = contractType
        this.commercialProfile = commercialProfile
        this.customerProfile = customerProfile
        this.contractProvider = contractProvider
        this.contractSerialNumber = contractSerialNumber
        this.contractValidityZone = contractValidityZone
        this.profile = profile
        this.reloadingRequestDate = reloadingRequestDate
        this.pendingId = pendingId
        this.action = action
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // NA
    }

    /**
     * Returning zero tells Android that the parcel content carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin emits a static CREATOR field, which is
     * where the Android Parcelable machinery looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<OperationDescriptorValidate> {
        override fun createFromParcel(parcel: Parcel): OperationDescriptorValidate {
            return OperationDescriptorValidate(parcel)
        }

        override fun newArray(size: Int): Array<OperationDescriptorValidate?> {
            // Returns an array of nulls of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }

}
