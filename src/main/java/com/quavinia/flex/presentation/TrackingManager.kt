/*
 * Connects a caller to ForegroundLocationService by binding to it when the manager is constructed,
 * then forwards subscribe, unsubscribe and notification calls to the bound instance. Binding
 * finishes asynchronously in the ServiceConnection: only once onServiceConnected runs is the
 * service reference set, given the context and listener, and asked for a location. Until then
 * every forwarding call finds a null service and only logs that the service is not bound.
 */
package com.quavinia.flex.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresPermission
import androidx.lifecycle.MutableLiveData
import com.quavinia.flex.presentation.service.ForegroundLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingManager(
    private val context: Context,
    private val userEventListener: UserEventListener? = null
) {
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected.
     */
    var foregroundOnlyLocationService: ForegroundLocationService? = null
    private var foregroundOnlyLocationServiceBound = false

    companion object {
        private val TAG = TrackingManager::class.simpleName
        /**
         * Lives in the companion, so every TrackingManager instance shares this one flag, which
         * starts as false.
         */
        val isPositionExist = MutableLiveData(false)
    }

    private val foregroundOnlyServiceConnection = object : ServiceConnection {
        @RequiresPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the bound service returns its LocalBinder; any other IBinder throws
            // ClassCastException here.
            val binder = service as ForegroundLocationService.LocalBinder
            foregroundOnlyLocationServiceBound = true
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationService?.setContext(context)
            foregroundOnlyLocationService?.setUserEventListener(userEventListener)
            // Runs only after the service reference is set, so the first location request cannot
            // hit a null service.
            getLocation()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    init {
        // bindService is called only here, so after unsubscribeToLocationUpdates unbinds, this
        // instance has no way to bind again.
        bindService()
    }

    private fun bindService() {
        Intent(context, ForegroundLocationService::class.java).also {
            // BIND_AUTO_CREATE makes Android create the service if it is not already running, so
            // binding does not depend on an earlier start call.
            context.bindService(it, foregroundOnlyServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
    private fun getLocation() {
        // Starts a new IO-dispatcher scope on each call, so the service's location request runs
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            foregroundOnlyLocationService?.getLocation() ?: run {
                Log.d(TAG, "getLocation Service Not Bound")
            }
        }
    }

    private fun unbindService() {
        // The flag guards the call because unbinding a connection that is not bound makes Android
        // throw IllegalArgumentException.
        if (foregroundOnlyLocationServiceBound) {
            context.unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBound = false
        }
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
    fun subscribeToLocationUpdates(isFromCheckIn: Boolean = true) {
        foregroundOnlyLocationService?.subscribeToLocationUpdates(isFromCheckIn) ?: run {
            Log.d(TAG, "subscribeToLocationUpdates Service Not Bound")
        }
    }

    fun unsubscribeToLocationUpdates() {
        unbindService()
        // unbindService only resets the flag and leaves the service reference in place, so this
        // call still reaches the service after the unbind.
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates()
    }

    fun updateNotificationContent() {
        foregroundOnlyLocationService?.updateNotificationContent() ?: run {
            Log.d(TAG, "updateNotificationContent Service Not Bound")
        }
    }
}
