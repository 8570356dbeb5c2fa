/*
 * Checks device conditions such as connectivity, airplane mode, battery, GPS and location
 * permissions, and reports each problem to a UserEventListener. checkFraudCases runs a single
 * sweep of every check, while networkStatusListener registers a callback that rechecks airplane
 * mode and internet each time a network is lost. The internet check does a blocking host lookup,
 * so it runs on a new thread in the sweep and inside the callback in the listener. Trip state and
 * the pending event queue are read and written through SharedPrefsManager.
 */
package com.quavinia.flex.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.content.ContextCompat
import com.quavinia.flex.domain.request.UserEventRequest
import com.quavinia.flex.presentation.UserEventListener
import com.quavinia.flex.presentation.util.SharedPrefsManager
import java.net.InetAddress
import kotlin.concurrent.thread

/**
 * Does nothing if either argument is null. Several callbacks can fire in one call: the internet
 * result arrives on its own thread, possibly after the others, which run in order on the caller's
 * thread.
 */
internal fun checkFraudCases(userEventListener: UserEventListener?, context: Context?) {
    if (userEventListener != null && context != null) {
        thread(start = true) {
            if (!isInternetAvailable()) {
                userEventListener.internetUnavailable()
            }
        }
        if (context.isAirplaneModeOn()) {
            userEventListener.airplaneModeActivated()
        }
        if (context.isBatteryLevelLow()) {
            userEventListener.batteryLevelLow()
        }
        if (!context.isGpsEnabled()) {
            userEventListener.gpsDisabled()
        }
        if (!context.isLocationPermissionGranted()) {
            userEventListener.locationPermissionDenied()
        }
        if (!context.isBackgroundLocationPermissionGranted()) {
            userEventListener.backgroundLocationPermissionDenied()
        }
        if (!context.isPreciseLocationPermissionGranted()) {
            userEventListener.preciseLocationDenied()
        }
    }
}

/**
 * True only when a location permission is held and the GPS provider is on.
 */
internal fun Context.isGPSorLocationPermissionGranted(): Boolean {
    return (isLocationPermissionGranted() && isGpsEnabled())
}

fun Context.isGpsEnabled(): Boolean {
    val locationManager: LocationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * The setting reads 0 when off, and any other value counts as on, with 0 as the default if it is
 * missing.
 */
fun Context.isAirplaneModeOn(): Boolean {
    return Settings.Global.getInt(
        contentResolver,
        Settings.Global.AIRPLANE_MODE_ON, 0
    ) != 0
}

/**
 * Resolving the host name succeeds or throws, so any resolved address gives true and any exception
 * gives false. Being a network call, it cannot run on the main thread.
 */
fun isInternetAvailable(): Boolean {
    return try {
        InetAddress.getByName("www.google.com").equals("")
        true
    } catch (e: Exception) { // The host could not be resolved, so the network is treated as unavailable
        Log.d("isInternetAvailable", "exception " + e.message)
        false
    }
}

/**
 * Capacity is a percentage, so 19 counts as low and 20 does not.
 */
fun Context.isBatteryLevelLow(): Boolean {
    val batteryStatus: BatteryManager =
        getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return batteryStatus.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 20
}

/**
 * Either fine or coarse location is enough.
 */
fun Context.isLocationPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Background location only became a separate permission in API 29 (Q), so earlier versions count
 * as granted.
 */
fun Context.isBackgroundLocationPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

/**
 * From Android 12 a user can grant approximate location only, so precise access means fine
 * location is granted. Earlier versions return true without checking.
 */
fun Context.isPreciseLocationPermissionGranted(): Boolean {
    return if (isAndroid12OrAbove()) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

/**
 * The annotation tells lint that a true result means SDK 31 (S) or above, so calls guarded by it
 * pass API checks.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun isAndroid12OrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= 31
}

fun Context.networkStatusListener(userEventListener: UserEventListener) {
    // Listens to network changes: when a network is lost, reports airplane mode or missing internet.
    try {
        val connectivityManager: ConnectivityManager =
            getSystemService(
                Context.CONNECTIVITY_SERVICE,
            ) as ConnectivityManager

        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Airplane mode is checked first, so when it is on only airplaneModeActivated
                    // fires, even if the internet is also unreachable.
                    if (this@networkStatusListener.isAirplaneModeOn()) {
                        userEventListener.airplaneModeActivated()
                    } else if (!isInternetAvailable()) {
                        userEventListener.internetUnavailable()
                    }
                }
            },
        )
    } catch (e: Exception) {
        // Failures such as a missing network-state permission are printed and swallowed, leaving
        // no callback registered.
        e.printStackTrace()
    }
}

/**
 * A trip is started from its check-in until its id is cleared once positions stop being sent.
 */
internal fun isTripStarted(): Boolean = SharedPrefsManager.tripId != null

/**
 * Adds the event to those waiting for the next upload (AddEventUseCase).
 */
internal fun saveUserEvent(userEventRequest: UserEventRequest) {
    // With nothing stored, orEmpty starts from an empty list, and each new event is appended at
    // the end, which keeps the oldest event first.
    SharedPrefsManager.listUserEvents = SharedPrefsManager.listUserEvents.orEmpty() + userEventRequest
}
