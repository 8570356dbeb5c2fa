/*
 * Answers connectivity questions: the current Wi-Fi network name, and whether the device is online
 * over Wi-Fi, over mobile data or over any transport. On API 23 and later the checks read the
 * capabilities of the active network. Earlier versions fall back to the deprecated NetworkInfo
 * queries, which a private helper wraps for per-type checks. Nothing is cached, so each call
 * reflects the state at that moment.
 */
package app.ui.dimens

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build

object NetworkUtils {
    /**
     * Get SSID
     * if not connected to wifi, will return null
     */
    @JvmStatic
    fun getWifiSsid(context: Context): String? {
        // Only wifi is concerned. Mobile data is not.
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifi != null
            && wifi.isWifiEnabled
        ) {
            // Returns null when Wi-Fi is off, when the manager is unavailable or when the
            // supplicant has not reached COMPLETED, meaning no finished association.
            val info = wifi.connectionInfo
            if (info != null
                && info.supplicantState == SupplicantState.COMPLETED
            ) {
                // Strips every double quote from the reported SSID, so a name reported as Net1
                // wrapped in quotes comes back as Net1.
                return info.ssid.replace("\"".toRegex(), "")
            }
        }
        return null
    }

    @Suppress("DEPRECATION")
    private fun isNetworkTypeConnected(context: Context, type: Int): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = connectivityManager?.getNetworkInfo(type)
        // A null manager and a missing info for the type both count as not connected.
        return info != null && info.isConnected
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun isMobileDataConnected(context: Context): Boolean {
        val isConnected: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only the active network is inspected, so while Wi-Fi is the active network this
            // returns false even if a cellular link is up.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            isConnected = (networkCapabilities != null
                    && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        } else {
            isConnected = isNetworkTypeConnected(context, ConnectivityManager.TYPE_MOBILE)
        }
        return isConnected
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun isInternetConnected(context: Context): Boolean {
        val isConnected: Boolean
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Requires only the INTERNET capability on the active network, whatever its transport.
            // A missing active network yields null capabilities and so false.
            isConnected = (networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        } else {
            // No active network gives null here, which the elvis operator turns into false.
            isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
        return isConnected
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context): Boolean {
        val isConnected: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Needs both the Wi-Fi transport and the INTERNET capability, so Wi-Fi without the
            // internet capability counts as not connected.
            isConnected = (networkCapabilities != null
                    && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        } else {
            isConnected = isNetworkTypeConnected(context, ConnectivityManager.TYPE_WIFI)
        }
        return isConnected
    }
}
