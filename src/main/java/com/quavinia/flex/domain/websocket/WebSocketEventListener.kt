/*
 * Callback through which the client passes classified socket events onward.
 */
package com.quavinia.flex.domain.websocket

internal interface WebSocketEventListener {
    fun onEventDetected(event: WebSocketEvent)
}
