/*
 * Connects the shared WebSocketClient to a listener that invokes newStopDetected only for
 * STOP_DETECTED; other events are just logged. startWebSocket registers the listener and connects,
 * and closeWebSocket disconnects.
 */
package com.quavinia.flex.domain.websocket

import android.util.Log

internal object WebSocketManager {

    /**
     * A no-op until callers assign their own handler.
     */
    var newStopDetected: () -> Unit = {}
    private var webSocketClient: WebSocketClient? = null

    private val webSocketEventListener = object : WebSocketEventListener {
        override fun onEventDetected(event: WebSocketEvent) {
            Log.d("onEventDetected", "onEvent $event")
            if (event == WebSocketEvent.STOP_DETECTED) {
                newStopDetected()
            }
        }
    }

    fun startWebSocket() {
        // Always the process-wide instance, so repeated starts reuse one client.
        webSocketClient = WebSocketClient.getInstance()
        webSocketClient?.setListener(webSocketEventListener)
        webSocketClient?.connect()
    }

    fun closeWebSocket(){
        webSocketClient?.disconnect()
    }
}
