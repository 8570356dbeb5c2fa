/*
 * Holds process-wide SDK globals: the application context, a Firebase token, listeners, the shared
 * state manager and a lock whose condition is used to wait for the readiness listener.
 */
package com.cysafen.sdk.ugap.common.application

import android.annotation.SuppressLint
import android.content.Context

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.HCENotificationListener
import com.cysafen.sdk.ugap.common.entrypoint.Environment
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener

import java.util.concurrent.locks.ReentrantLock

/**
 * Lint is silenced because this object keeps a Context for the life of the process; only code in
 * the module can assign it, through the internal setter.
 */
@SuppressLint("StaticFieldLeak")
object ContextProvider {
            var applicationContext: Context? = null
                internal set
            var fireBaseToken : String? = null
            var sdkReadinessListener : SdkReadinessListener? = null
            var lock = ReentrantLock()
            // The readiness condition belongs to the shared lock
            var conditionReadinessListenerSet = lock.newCondition()
            var initialized = false
            /**
             * Captured once from StateManager.instance when this object is first initialised; a
             * later reassignment of that companion field does not change this reference.
             */
            var sdkStateManager = StateManager.instance
            var hceNotificationListener : HCENotificationListener? = null
            var isVersion3 = "4.7.6" == "3"
            var configurationKey: String? = ""
            var environment: Environment = Environment.NONE

            fun isInitialized() = initialized
            @JvmName("applicationContextOrNull") fun getApplicationContext() = applicationContext
            @JvmName("currentSdkStateManager") fun getSdkStateManager() = sdkStateManager
            @JvmName("currentHceNotificationListener") fun getHceNotificationListener() = hceNotificationListener
}
