/*
 * Request body, serialized by Gson, that sends a card's APDU answers back for one operation, along
 * with the card, operation type and ceb values.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

/**
 * The apduClientResponses property is written under the JSON key apduClientAnswers.
 */
data class GetDataRecordRequest (
    @SerializedName("cardId"         ) val cardId: String,
    @SerializedName("apduClientAnswers"    ) val apduClientResponses: List<apduClientResponse>,
    @SerializedName("operationId"    ) val operationId: String,
    @SerializedName("operationType"  ) val operationType: String,
    @SerializedName("ceb"  ) val ceb: String,
)
