package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Adds the app's Flutter plugins to the engine that the host activity creates; the Flutter
 * activity calls registerWith when it configures its engine.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin());
        flutterEngine.getPlugins().add(new es.antonborri.home_widget.HomeWidgetPlugin());
        flutterEngine.getPlugins().add(new com.solraren.flutter.SolrarenPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.flex_sdk_plugin.FlexSdkPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.idfm_sdk.IdfmSdkPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.invictus_plugin.InvictusPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.sips_sdk.SipsSdkPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.torrolix_sdk.TorrolixSdkPlugin());
        flutterEngine.getPlugins().add(new com.renridor.invictus.plugins.tut_plugin.TutPlugin());
    }
}
