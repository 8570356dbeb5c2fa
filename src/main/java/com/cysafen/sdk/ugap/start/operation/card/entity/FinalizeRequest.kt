/*
 * Serializes the Calypso id, the card execution id and the FinalizeScriptResponse list, the last
 * under Gson key "card-exec-cmd".
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class FinalizeRequest(
  @SerializedName("calypso-id") val calypsoId: String,
  @SerializedName("card-exec-id") val cardExecId: String,
  @SerializedName("card-exec-cmd") val finalizeScriptResponse: ArrayList<FinalizeScriptResponse>
)
