// Stand-in for the Flutter engine (io.flutter), which no registry serves: finds where the app's
// Flutter assets sit among the Android assets (under flutter_assets/).
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets/" + asset;
    }
}
