package com.cysafen.sdk.ugap.events.sdk.config;

/**
 * Lock that serializes saving and sending the events.
 */
public final class EventSynchronizer {
    public static final Object TOKEN = new Object();

    private EventSynchronizer() {
    }
}
