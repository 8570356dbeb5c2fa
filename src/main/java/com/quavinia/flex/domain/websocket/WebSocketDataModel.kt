package com.quavinia.flex.domain.websocket

/**
 * Holds the event type name parsed from one incoming socket message.
 */
data class WebSocketDataModel(
    val eventType: String
)
