// Stand-in for the Flutter engine (io.flutter), which no registry serves: the activity that hosts
// a Flutter UI. It makes an engine, lets configureFlutterEngine set it up (by default the app's
// GeneratedPluginRegistrant adds its plugins, found by name as Flutter does), attaches the plugins
// to itself, and cleans the engine up when destroyed. No Dart UI is drawn: it shows a FlutterView.
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
        setContentView(new FlutterView(this));
    }

    @Override
    protected void onDestroy() {
        flutterEngine.detachFromActivity();
        cleanUpFlutterEngine(flutterEngine);
        flutterEngine.destroy();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("FlutterFragmentActivity", "No GeneratedPluginRegistrant: plugins not registered", e);
        }
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }
}
