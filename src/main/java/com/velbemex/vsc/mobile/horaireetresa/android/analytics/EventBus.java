package com.velbemex.vsc.mobile.horaireetresa.android.analytics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registry of the screens whose view exists: a fragment registers once its view is created and
 * unregisters when it goes. Entries are held weakly, so a screen that never unregisters can still be
 * collected.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<>());

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object screen) {
        registered.add(screen);
    }

    public synchronized void unregister(Object screen) {
        registered.remove(screen);
    }
}
