/*
 * Keeps one OkHttp WebSocket per process, opened by connect() and closed by disconnect(). Incoming
 * text is classified as STOP_DETECTED or UNKNOWN_EVENT and handed to the registered listener.
 * Close, closing and failure callbacks each try to schedule one reconnect on the main looper after
 * RECONNECT_DELAY. A null SharedPrefsManager.tripId counts as a finished trip: messages are then
 * dropped, no reconnect is scheduled and the client disconnects itself. shouldReconnect and
 * reconnectPending are shared between these callbacks and the delayed task.
 */
package com.quavinia.flex.domain.websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quavinia.flex.domain.FlexEnvironment
import com.quavinia.flex.presentation.util.SharedPrefsManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class WebSocketClient {
    companion object {
        /**
         * Created on the first getInstance call; later calls return the same object.
         */
        private lateinit var instance: WebSocketClient
        /**
         * Delay in milliseconds, so a dropped socket is reopened 10 seconds later.
         */
        private const val RECONNECT_DELAY = 10000L

        @JvmStatic
        @Synchronized
        fun getInstance(): WebSocketClient {
            synchronized(WebSocketClient::class) {
                if (!::instance.isInitialized) {
                    instance = WebSocketClient()
                }
            }
            return instance
        }
    }

    private var okHttpClient: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    private var webSocketEventListener: WebSocketEventListener? = null

    /**
     * Built once when the singleton is constructed, so the deviceId read at that moment is used
     * for every later connection.
     */
    private val socketUrl = FlexEnvironment.webSocketUrl+ "?deviceId=" + SharedPrefsManager.deviceId

    /**
     * Cleared by disconnect and read inside the delayed task, so disconnecting during the delay
     * cancels the pending reopen.
     */
    private var shouldReconnect = true

    /**
     * True from posting a delayed reconnect until it runs, so several callbacks for one drop post
     * only one task.
     */
    private var reconnectPending = false

    /**
     * Init WebSocket.
     */
    private fun initWebSocket() {
        Log.d("WebSocketClient", "initWebSocket() socket URL = $socketUrl")

        // Each connection gets a fresh OkHttpClient; the old socket and client are not reused.
        okHttpClient = OkHttpClient()
        val request = Request.Builder().url(socketUrl).build()
        webSocket = okHttpClient?.newWebSocket(request, webSocketListener)

        // shutdown() stops the executor from taking new work, while work already submitted, such
        // as this socket's connection, still runs.
        okHttpClient?.let { client ->
            client.dispatcher.executorService.shutdown()
        } ?: Log.e("WebSocketClient", "client is null")
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d("WebSocketClient", "onOpen() $response")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("WebSocketClient", "onMessage() $text")
            // tripIsFinished also disconnects when it returns true.
            if (this@WebSocketClient.tripIsFinished()) return
            val data = text.mapToWebSocketDataModel()
            // Text that fails to parse yields null data and so is reported as UNKNOWN_EVENT.
            if (data?.eventType == WebSocketEvent.STOP_DETECTED.name) {
                webSocketEventListener?.onEventDetected(WebSocketEvent.STOP_DETECTED)
            } else {
                webSocketEventListener?.onEventDetected(WebSocketEvent.UNKNOWN_EVENT)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d("WebSocketClient", "onClosed() code : $code  reason : $reason")
            reconnectIfPossible()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d("WebSocketClient", "onClosing() code : $code  reason : $reason")
            // onClosing and onClosed both call this; only the first schedules a reconnect
            // attempt.
            reconnectIfPossible()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e("WebSocketClient", "onFailure() response : $response , message :${t.message}")
            t.printStackTrace()
            reconnectIfPossible()
        }
    }

    private fun reconnectIfPossible() {
        // After the trip ends no reconnect is posted, and the check itself closes the socket.
        if (tripIsFinished()) {
            return
        }
        Log.d("WebSocketClient", "reconnectIfPossible() $shouldReconnect")
        if (reconnectPending) {
            return
        }
        try {
            // Example: onClosing at 0 s posts a task for 10 s and sets reconnectPending; onClosed
            // arriving just after returns early; at 10 s the flag clears and the socket reopens if
            // shouldReconnect is still true.
            Handler(Looper.getMainLooper()).postDelayed({
                reconnectPending = false
                if (shouldReconnect) {
                    initWebSocket()
                }
            }, RECONNECT_DELAY)
            // Set only after posting succeeds; if postDelayed throws, the flag stays false and a
            // later callback may try again.
            reconnectPending = true
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun tripIsFinished(): Boolean {
        // A null stored trip id means the trip is over; true also triggers disconnect as a side
        // effect.
        return (SharedPrefsManager.tripId == null).also {
            if(it){
                disconnect()
            }
        }
    }

    fun connect() {
        Log.d("WebSocketClient", "connect()")
        // Re-enables reconnects that an earlier disconnect switched off.
        shouldReconnect = true
        initWebSocket()
    }

    fun disconnect() {
        // 1000 is the standard normal-closure code. The close callbacks that follow may still post
        // a delayed task, but it does nothing once shouldReconnect is false.
        webSocket?.close(1000, "Do not need connection anymore.")
        okHttpClient = null
        shouldReconnect = false
    }

    fun setListener(listener: WebSocketEventListener) {
        this.webSocketEventListener = listener
    }

}
