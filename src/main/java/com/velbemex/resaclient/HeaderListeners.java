package com.velbemex.resaclient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the headers of the service responses (session, correlation and server ids).
 */
public class HeaderListeners {

    public interface HeaderListener {
        void onHeader(Map<String, List<String>> headers);
    }

    private final List<HeaderListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(HeaderListener listener) {
        listeners.add(listener);
    }

    /**
     * Hands the headers of one response to every listener, in the order they were added.
     */
    public void notify(Map<String, List<String>> headers) {
        for (HeaderListener listener : listeners) {
            listener.onHeader(headers);
        }
    }
}
