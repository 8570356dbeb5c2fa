/*
 * Accepts CustomEvent values and exposes them through getEvents.
 */
package com.solraren.android.sdk;

public interface EventSource {
    void addEvent(CustomEvent events);
    com.google.android.agera.q<CustomEvent> getEvents();
}
