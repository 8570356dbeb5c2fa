/*
 * Reports whether the device has a usable network connection and pushes every connectivity
 * broadcast to a listener. init keeps the activity weakly, stores the listener and subscribes to
 * the activity lifecycle. onCreate then registers this receiver for connectivity broadcasts, and
 * onDestroy unregisters it. Each broadcast runs getNetworkState and forwards the result, so init
 * has to run before the first broadcast or reading the lateinit listener throws.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import javax.inject.Inject

class NetworkStateChecker @Inject constructor() : BroadcastReceiver(),
    DefaultLifecycleObserver {

    /**
     * Held weakly so this receiver does not keep the activity reachable on its own.
     */
    private lateinit var activityRef: WeakReference<AppCompatActivity>
    lateinit var networkChangeListener: NetworkChangeListener

    override fun onReceive(context: Context, intent: Intent) {
        val networkState = getNetworkState(context)
        networkChangeListener.onStateChanged(networkState)
    }

    /**
     * Gives Unknown when no ConnectivityManager is returned; otherwise Available or NotAvailable
     * from the connection check below.
     */
    fun getNetworkState(context: Context): NetworkState =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.let { connectivityManager ->
            val isConnected: Boolean =
                when {
                    // On API 23 and later, the active network counts as connected only if it uses
                    // a cellular, Wi-Fi or Ethernet transport. No active network, or any other
                    // transport, gives false.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (networkCapabilities != null) {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        }
                        else {
                            false
                        }
                    }
                    else -> connectivityManager.activeNetworkInfo?.isConnected == true
                }
            when (isConnected) {
                true -> NetworkState.Available
                false -> NetworkState.NotAvailable
            }
        } ?: NetworkState.Unknown

    fun init(activity: AppCompatActivity, networkChangeListener: NetworkChangeListener) {
        this.activityRef = WeakReference(activity)
        this.networkChangeListener = networkChangeListener
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // If the activity has already been collected, no receiver is registered.
        val activity = activityRef.get()
        activity?.let {
            it.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val activity = activityRef.get()
        activity?.unregisterReceiver(this)
    }
}
