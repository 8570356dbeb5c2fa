// Stand-in for the Flutter engine (io.flutter), which no registry serves: the activity the engine
// runs in, and its lifecycle (a HiddenLifecycleReference).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();

    Object getLifecycle();
}
