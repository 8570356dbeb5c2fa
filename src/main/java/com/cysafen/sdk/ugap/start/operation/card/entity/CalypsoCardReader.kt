/*
 * Pairs a card identifier with its CardBinaryRecord under Gson keys "cardId" and
 * "cardBinaryRecord", and meets CardDump by returning null from asBinder.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import android.os.IBinder

import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.google.gson.annotations.SerializedName

data class CalypsoCardReader(
    @SerializedName("cardId") val cardId: String,
    @SerializedName("cardBinaryRecord") val cardBinaryRecord: CardBinaryRecord
) : CardDump {
  override fun asBinder(): IBinder? {
    return null
  }
}
