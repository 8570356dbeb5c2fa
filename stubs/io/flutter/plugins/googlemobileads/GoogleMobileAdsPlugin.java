// Stand-in for the google_mobile_ads Flutter plugin (io.flutter.plugins.googlemobileads), which no
// registry serves. No ad is requested: it only keeps the native-ad factories that the host
// registers on an engine, by factory id, for the ads the Dart side would show.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.HashMap;
import java.util.Map;

public class GoogleMobileAdsPlugin implements FlutterPlugin {
    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    /** False when the plugin is not registered on engine or factoryId is taken. */
    public static boolean registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
        if (plugin == null || plugin.nativeAdFactories.containsKey(factoryId)) {
            return false;
        }
        plugin.nativeAdFactories.put(factoryId, factory);
        return true;
    }

    public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
        return plugin == null ? null : plugin.nativeAdFactories.remove(factoryId);
    }

    /** The factory registered under factoryId, which builds the view of a native ad of that template. */
    public NativeAdFactory getNativeAdFactory(String factoryId) {
        return nativeAdFactories.get(factoryId);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        nativeAdFactories.clear();
    }
}
