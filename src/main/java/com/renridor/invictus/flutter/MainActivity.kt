/*
 * Flutter host activity that reports the launching and any later intent URI to Adjust. When the
 * engine is configured, it registers one NativeAdTemplate for each of the three factory IDs and
 * unregisters the same IDs at cleanup. Each ID is used twice: as the plugin registration key, and
 * as the template argument that selects the layout. Both uses must stay equal.
 */
package com.renridor.invictus.flutter

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

import com.adjust.sdk.flutter.AdjustSdk

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class MainActivity : FlutterFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData() is null when the launching intent carries no URI.
        AdjustSdk.appWillOpenUrl(getIntent().getData(), this);
    }

    /**
     * Runs when a new intent reaches this existing instance, so links opened while the activity is
     * alive are reported as well.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AdjustSdk.appWillOpenUrl(intent.getData(), this);
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // The Dart side must request native ads with these exact ID strings to reach the matching
        // factory.
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            FactoryIds.HORIZONTAL_TEMPLATE,
            NativeAdTemplate(this, FactoryIds.HORIZONTAL_TEMPLATE)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            FactoryIds.VERTICAL_TEMPLATE,
            NativeAdTemplate(this, FactoryIds.VERTICAL_TEMPLATE)
        )
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            FactoryIds.CODE_PROMO_TEMPLATE,
            NativeAdTemplate(this, FactoryIds.CODE_PROMO_TEMPLATE)
        )
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine)
        // Each factory holds this activity as its context, so every ID registered above is removed
        // here.
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
            flutterEngine,
            FactoryIds.HORIZONTAL_TEMPLATE
        )
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, FactoryIds.VERTICAL_TEMPLATE)
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
            flutterEngine,
            FactoryIds.CODE_PROMO_TEMPLATE
        )
    }
}
