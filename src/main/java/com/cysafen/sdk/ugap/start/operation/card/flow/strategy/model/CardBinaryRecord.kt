/*
 * Holds a card's application-select answer, RT file-select answer, record files, image sequence
 * number and last operation id, each mapped to a JSON key of the same name for Gson and
 * serializable.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build
 * through it, and keys missing from the JSON keep the empty defaults.
 */
open class CardBinaryRecord constructor(
    @SerializedName("answerSelectApplication")
    var answerSelectApplication: String = "",
    @SerializedName("answerSelectFileRT")
    var answerSelectFileRT: String = "",
    @SerializedName("recordFiles")
    var recordFiles: List<RecordFile> = emptyList(),
    @SerializedName("cardImageSeqN")
    var cardImageSeqN: String = "",
    @SerializedName("lastOperationId")
    var lastOperationId: String = "",
): Serializable {

    /**
     * Text fields are wrapped in single quotes; recordFiles is printed by the list's own toString.
     */
    override fun toString(): String {
        return "CardBinaryRecord(answerSelectApplication='$answerSelectApplication', answerSelectFileRT='$answerSelectFileRT', recordFiles='$recordFiles', cardImageSeqN='$cardImageSeqN', lastOperationId='$lastOperationId')"
    }
}
