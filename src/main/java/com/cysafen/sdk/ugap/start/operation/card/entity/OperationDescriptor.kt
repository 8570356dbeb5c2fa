/*
 * Wraps the JSON array under operationDescriptors as a list of ValidateResponse entries.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class OperationDescriptor(
    @SerializedName("operationDescriptors")
    var operationDescriptors: List<ValidateResponse>
)
