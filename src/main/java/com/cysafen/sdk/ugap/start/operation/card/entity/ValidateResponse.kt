/*
 * Describes one operation entry that Gson reads, for example inside OperationDescriptor's list;
 * every field is mutable, amounts stay integers and dates stay unparsed strings.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key profile fills the property ValidateResponseProfileType, so code must use that name.
 */
data class ValidateResponse(
    @SerializedName("deliveryId")
    var deliveryId: Int,
    @SerializedName("deliveryItemId")
    var deliveryItemId: Int,
    @SerializedName("contractOperationType")
    var contractOperationType: String,
    @SerializedName("contractType")
    var contractType: String,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("vatRate")
    var vatRate: Int, // TVA
    @SerializedName("currency")
    var currency: String,
    @SerializedName("contractStartDate")
    var contractStartDate: String,
    @SerializedName("contractEndDate")
    var contractEndDate: String,
    @SerializedName("commercialProfile")
    var commercialProfile: String,
    @SerializedName("profile")
    var ValidateResponseProfileType: String
)
