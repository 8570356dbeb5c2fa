/*
 * The kinds into which an incoming socket text message is classified.
 */
package com.quavinia.flex.domain.websocket

internal enum class WebSocketEvent {
    STOP_DETECTED,
    UNKNOWN_EVENT
}
