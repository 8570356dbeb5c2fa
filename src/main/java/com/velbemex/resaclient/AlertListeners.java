package com.velbemex.resaclient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the alerts that the services send back with their responses. Listeners may be
 * added and removed from any thread, also while alerts are handed out.
 */
public class AlertListeners {

    public interface AlertListener {
        void onAlerts(Iterable<Alert> alerts);
    }

    private final List<AlertListener> listeners = new CopyOnWriteArrayList<>();

    public void addAlertListener(AlertListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AlertListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands the alerts of one response to every listener, in the order they were added.
     */
    public void notify(Iterable<Alert> alerts) {
        for (AlertListener listener : listeners) {
            listener.onAlerts(alerts);
        }
    }
}
