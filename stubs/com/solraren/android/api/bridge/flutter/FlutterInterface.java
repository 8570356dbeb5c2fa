// Stand-in for the Solraren analytics SDK's Flutter bridge, which no registry serves. The plugin
// reaches these static methods by reflection. The stand-in keeps the registered views and excluded
// view classes; events from the Dart side go nowhere, as there is no analytics service.
package com.solraren.android.api.bridge.flutter;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FlutterInterface {
    private static final Map<View, ExternalViewGraphListener> externalViews = new LinkedHashMap<>();
    private static final Set<Class<?>> excludedViews = new HashSet<>();

    private FlutterInterface() {
    }

    public static synchronized void excludeExternalView(Class<?>... viewClasses) {
        excludedViews.addAll(Arrays.asList(viewClasses));
    }

    static synchronized void registerExternalView(View view, ExternalViewGraphListener listener) {
        externalViews.put(view, listener);
    }

    static synchronized void unRegisterExternalView(View view) {
        externalViews.remove(view);
    }

    static void sendEvent(String json) {
    }
}
