// Stand-in for Batch's Flutter plugin (com.batch.batch_flutter), which no registry serves: setup
// reads the API key from the manifest's <meta-data android:name="com.batch.flutter.apikey">, hands
// it to the Batch stand-in and follows the activities; with no key it leaves Batch unset.
package com.batch.batch_flutter

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config

object BatchFlutterPlugin {
    private const val API_KEY = "com.batch.flutter.apikey"

    @JvmStatic
    fun setup(context: Context) {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val apiKey = metaData?.getString(API_KEY)
        if (apiKey.isNullOrEmpty()) {
            Log.w("BatchFlutterPlugin", "No $API_KEY in the manifest: Batch not set up")
            return
        }
        Batch.setConfig(Config(apiKey))
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
    }
}
