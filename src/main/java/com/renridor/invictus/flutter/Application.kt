/*
 * Hilt application that starts the Batch Flutter plugin at launch. It also implements the IDFM
 * tracking listener: screen views are rebroadcast locally, and event and purchase callbacks are
 * ignored.
 */
package com.renridor.invictus.flutter

import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.batch.batch_flutter.BatchFlutterPlugin
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

@HiltAndroidApp
class Application : Hilt_Application(), IdfmTrackingListener {

    override fun onCreate() {
        super.onCreate()
        // A setup failure is caught so application startup continues. The exception goes to logcat
        // and is recorded in Crashlytics.
        try {
            BatchFlutterPlugin.setup(this)
        } catch (e: Exception) {
            Log.e("batch", "Batch failed to initialize", e)
            FirebaseCrashlytics.getInstance().apply {
                log("Batch failed to initialize")
                recordException(e)
            }
        }
    }

    override fun onTrackScreen(screenName: String, parameters: Map<String, String>) {
        // The broadcast stays in-process. Receivers must register with LocalBroadcastManager for
        // the "idfm.sdk.tracking.data" action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("idfm.sdk.tracking.data").apply {
            putExtra("screenName", screenName)
            // The map is copied into a HashMap because putExtra needs a Serializable, and the Map
            // interface is not one.
            putExtra("parameters", HashMap(parameters))
        })
    }

    override fun onTrackEvent(
        category: String,
        action: String,
        label: String?,
    ) {
    }

    override fun onTrackPurchase(purchase: IdfmTrackingListener.Purchase) {}
}
