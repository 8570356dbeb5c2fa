package com.cysafen.sdk.ugap.common.flow.step

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Checks if the device has a network available or not
 *
 * Steps navigation is ensured by [success] and [error] callbacks
 *
 */
class CheckNetworkAvailable {

    /**
     * Default constructor for [CheckNetworkAvailable]
     *
     * - [success] is the callback called if network is available on the device
     *
     * - [error] is the callback called if there is no network available on the device
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        // A null manager skips both branches and ends in the error at the bottom.
        val connectivityManager = ContextProvider.applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        connectivityManager?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only cellular, Wi-Fi or Ethernet count. No active network, or other transports
                // only, falls through to the final error.
                getNetworkCapabilities(activeNetwork)?.apply {
                    if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        success.invoke()
                        // Returns so the error below is not also invoked.
                        return
                    }
                }
            } else {
                try {
                    val activeNetworkInfo: NetworkInfo? = this.activeNetworkInfo

                    if (activeNetworkInfo?.isConnected == true) {
                        success.invoke()
                        return
                    }

                    error.invoke(Failure.UNAVAILABLE_NETWORK)
                    return
                } catch (e: Exception) {
                    println(e.localizedMessage)
                }
            }
        }

        // Reached whenever no branch returned after success, so exactly one callback runs.
        error.invoke(Failure.UNAVAILABLE_NETWORK)
    }
}
