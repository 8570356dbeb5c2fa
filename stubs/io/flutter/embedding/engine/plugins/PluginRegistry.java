// Stand-in for the Flutter engine (io.flutter), which no registry serves: the plugins added to an
// engine, one per class.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
