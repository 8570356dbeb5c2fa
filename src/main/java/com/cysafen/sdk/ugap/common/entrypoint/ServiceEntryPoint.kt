/*
 * Bound service giving clients an SDK entry point. Each bind copies the configuration key and
 * environment from the intent extras into ContextProvider, along with the application context. It
 * then either moves the SDK to initializing or, when the SDK is already ready, reports Failure.OK
 * to the readiness listener.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.states.StateSDKInitializing
import com.cysafen.sdk.ugap.states.StateSDKReady

/**
 * Service entry point to SDK logic
 *
 * @constructor Create empty Service entry point
 */
class ServiceEntryPoint : Service() {
    inner class LocalBinder : Binder() {
        /**
         * Builds a new DelegateEntryPoint on every call; nothing is cached here.
         */
        fun getService(): DelegateEntryPoint = DelegateEntryPoint()
    }

    internal val mBinder = LocalBinder()

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent): IBinder? {
        val configurationKey = intent.getStringExtra(BindingKeys.CONFIGURATION_KEY.name)
        val environment = intent.getStringExtra(BindingKeys.ENVIRONMENT.name)
        // Both extras must be non-empty, otherwise the earlier values are kept; valueOf throws if
        // the environment text names no Environment constant.
        if (!configurationKey.isNullOrEmpty() && !environment.isNullOrEmpty()) {
            ContextProvider.configurationKey = configurationKey
            ContextProvider.environment = Environment.valueOf(environment)
        }

        ContextProvider.applicationContext = applicationContext

        val state = ContextProvider.sdkStateManager.getCurrentState()
        // Any state other than the ready one, including initializing, is replaced by initializing.
        if (state != StateSDKReady.getInstance(StateManager.getInstance())) {
            val newState = StateSDKInitializing.getInstance(StateManager.getInstance())
            ContextProvider.sdkStateManager.updateCurrentState(newState)
        } else {
            val listener = ContextProvider.sdkReadinessListener
            if (listener != null) {
                listener.onSdkReady(null, Failure.OK)
            } else {
                UGAPLogger.info("Warning! sdkReadinessListener was not set, or has been unset")
            }
        }
        // Every bind returns the same binder instance.
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("UGAP-TEST", "onCreate")
    }
}
