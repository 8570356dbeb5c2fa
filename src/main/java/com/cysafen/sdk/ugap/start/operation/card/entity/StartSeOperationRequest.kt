/*
 * Gson-mapped request body that starts an operation for one card.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

/**
 * The calypsoId property is written under the JSON key cardId.
 */
data class StartSeOperationRequest (
    @SerializedName("cardId"         ) val calypsoId: String,
    @SerializedName("operationId"    ) val operationId: String,
    @SerializedName("operationType"  ) val operationType: String
)
