// Stand-in for the Flutter engine (io.flutter), which no registry serves: no Dart VM runs. The
// engine holds the messenger on which the host or a test plays the Dart side, and the plugins
// added to it: each is attached to the engine, and to the activity while one is attached.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterEngine {
    private final DartMessenger dartExecutor = new DartMessenger();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final Registry plugins = new Registry();
    private ActivityPluginBinding activityBinding;

    public FlutterEngine(Context context) {
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor);
    }

    public DartMessenger getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Attaches the plugins that are activity-aware to activity (as the engine's activity control surface does). */
    public void attachToActivity(Activity activity) {
        // A second attach replaces this binding without detaching the plugins from the earlier
        // activity, whereas Flutter's registry detaches the previous activity first.
        activityBinding = new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public Object getLifecycle() {
                // Null when the activity is not a LifecycleOwner; in Flutter the binding always
                // wraps the lifecycle passed in when the activity attaches.
                return activity instanceof LifecycleOwner
                        ? new HiddenLifecycleReference(((LifecycleOwner) activity).getLifecycle()) : null;
            }
        };
        for (FlutterPlugin plugin : plugins.all.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins.all.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    /**
     * Only the plugins are removed here; Flutter's destroy also shuts down the Dart executor and
     * the engine's native resources.
     */
    public void destroy() {
        plugins.removeAll();
    }

    private final class Registry implements PluginRegistry {
        private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> all = new LinkedHashMap<>();

        @Override
        public void add(FlutterPlugin plugin) {
            if (all.containsKey(plugin.getClass())) {
                return;
            }
            all.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
            if (activityBinding != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return all.get(pluginClass);
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return all.containsKey(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = all.remove(pluginClass);
            if (plugin == null) {
                return;
            }
            if (activityBinding != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(pluginBinding);
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(all.keySet())) {
                remove(pluginClass);
            }
        }
    }
}
