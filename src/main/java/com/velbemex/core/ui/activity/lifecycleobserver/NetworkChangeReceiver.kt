/*
 * Watches connectivity and forwards each change to a Listener as onNetworkAvailable or
 * onNetworkLost. register uses the default-network callback on Android N and later, and otherwise
 * a general network request. Either way it immediately checks activeNetworkInfo, so the listener
 * gets the current state without waiting for a change. unregister removes the callback saved by
 * createNetworkCallback, so register must come first. When delivered as a broadcast, onReceive
 * handles CONNECTIVITY_ACTION by checking Wi-Fi and mobile data.
 */
package com.velbemex.core.ui.activity.lifecycleobserver

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import app.ui.dimens.Logger2 as Logger
import app.ui.dimens.NetworkUtils

class NetworkChangeReceiver(private val context: Context, private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onNetworkLost()
        fun onNetworkAvailable()
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Assigned only in createNetworkCallback; calling unregister before register throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                listener.onNetworkAvailable()
            }

            override fun onLost(network: Network) {
                listener.onNetworkLost()
            }
        }
        return networkCallback
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun registerRequestCallback() {
        // The request uses the builder's defaults, and onAvailable and onLost fire for each
        // network that matches it.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), createNetworkCallback())
        checkCurrentNetworkState()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun registerDefaultCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return

        connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
        checkCurrentNetworkState()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun checkCurrentNetworkState() {
        val networkState = connectivityManager.activeNetworkInfo?.detailedState
        // CONNECTED or CONNECTING counts as available. A null state, which occurs when there is no
        // active network, and every other state are reported as lost.
        when (networkState) {
            NetworkInfo.DetailedState.CONNECTED,
            NetworkInfo.DetailedState.CONNECTING -> listener.onNetworkAvailable()
            else -> listener.onNetworkLost()
        }
    }

    fun register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            registerDefaultCallback()
        else
            registerRequestCallback()
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing context is reported as a loss, because the network utilities cannot be queried
        // without it.
        if (context == null) {
            listener.onNetworkLost()
        } else if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val isWifiOn = NetworkUtils.isWifiConnected(context)
            val isMobileOn = NetworkUtils.isMobileDataConnected(context)
            Logger.logDebug("isWifiOn -> $isWifiOn ...  isMobileOn -> $isMobileOn")
            // Either Wi-Fi or mobile data is enough for the network to count as available.
            when (isWifiOn || isMobileOn) {
                true -> listener.onNetworkAvailable()
                false -> listener.onNetworkLost()
            }
        }
    }
}
