/*
 * Request body that carries a card identifier, the client APDU responses in list order, and an
 * operation identifier.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class CalypsoSessionRequest(
    @SerializedName("cardId") val cardId: String,
    @SerializedName("apduClientResponses") val apduClientResponses: List<apduClientResponse>,
    @SerializedName("operationId") val operationId: String
)
