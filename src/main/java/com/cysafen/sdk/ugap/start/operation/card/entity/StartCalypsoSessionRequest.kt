/*
 * Carries card and operation identifiers for a request; the calypsoId property is written under
 * the JSON key cardId.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class StartCalypsoSessionRequest(
    @SerializedName("cardId")
    val calypsoId: String,
    @SerializedName("operationId")
    val operationId: String
)
