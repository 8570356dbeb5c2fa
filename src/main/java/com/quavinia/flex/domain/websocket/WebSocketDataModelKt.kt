/*
 * Parses a JSON socket message with Gson into WebSocketDataModel, returning null on any exception.
 */
package com.quavinia.flex.domain.websocket

import com.google.gson.Gson

internal fun String.mapToWebSocketDataModel(): WebSocketDataModel? = try {
    Gson().fromJson(this, WebSocketDataModel::class.java)
}catch (e: Exception) {
    null
}
