/*
 * Builds one event through chained calls and hands it off to be saved and sent. A caller gets a
 * logger from create or createError and attaches details with the addInfo overloads, each stored
 * as a string. It then calls apply, which queues work on the main thread. That work wraps the
 * fields in an Event, appends it to EventStorage and asks EventNetwork to send the saved events,
 * holding the shared EventSynchronizer.TOKEN lock around both steps.
 */
package com.cysafen.sdk.ugap.events.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.config.EventSynchronizer;
import com.cysafen.sdk.ugap.events.sdk.models.Event;
import com.cysafen.sdk.ugap.events.sdk.network.EventNetwork;
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage;
import com.esotericsoftware.minlog.Log;

import java.sql.Timestamp;
import java.util.HashMap;

public class EventLogger {

    public String eventType;
    public Timestamp date;
    public boolean isError;
    public String eventClientUniqueId;
    public HashMap<String, String> informations;

    /**
     * One handler on the main looper is shared by every logger, so queued apply work runs on the
     * main thread in posting order.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static EventLogger create(String eventType) {
        EventLogger event;
        // When Config.configOk() fails, a bare logger is returned with no type, date or client id,
        // and callers can still chain on it.
        if (!Config.configOk()) {
            Log.info("UnconfiguredEventLoggerException");
            event = new EventLogger();
        } else {
            event = new EventLogger();
            event.setEventType(eventType);
            event.stampNow();
            event.setEventClientUniqueId(Config.UNIQUE_CLIENT_ID);
        }

        return event;
    }

    public static EventLogger createError(String eventType) {
        EventLogger event = create(eventType);
        event.setAsError();
        return event;
    }

    public EventLogger() {
        this.informations = new HashMap<>();
        this.isError = false;
    }

    public final EventLogger stampNow() {
        this.date = new Timestamp(System.currentTimeMillis());

        return this;
    }

    public EventLogger addInfo(String key, Boolean value) {
        // For a Boolean argument String.valueOf picks its Object overload, so a null value is
        // stored as the text "null".
        informations.put(key, String.valueOf(value));

        return this;
    }

    /**
     * Saves the event in storage and sends the saved events to the event endpoint.
     */
    public void apply() {
        if (Config.SDK_ENABLED) {
            // apply returns at once. The runnable reads this logger's fields only when it runs, so
            // changes made after apply but before it runs are included, and the informations map
            // is handed to Event without a copy.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (EventSynchronizer.TOKEN) {
                        try {
                            if (EventStorage.getInstance() != null) {
                                EventStorage.getInstance().saveEvents(new Event(eventType, isError, eventClientUniqueId, date, informations));
                                EventNetwork.getInstance().sendSavedEvents();
                            }
                        } catch (Exception e) {
                            // Any failure in saving or sending is only logged and never reaches
                            // the caller.
                            Log.error("Event could not be saved or sent", e);
                        }
                    }
                }
            });
        }
    }

    public EventLogger setAsError() {
        isError = true;

        return this;
    }

    public void setEventClientUniqueId(String eventClientUniqueId) {
        this.eventClientUniqueId = eventClientUniqueId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }



    public EventLogger addInfo(String key, Float value) {
        informations.put(key, String.valueOf(value));

        return this;
    }

    public EventLogger addInfo(String key, Integer value) {
        informations.put(key, String.valueOf(value));

        return this;
    }

    public EventLogger addInfo(String key, Long value) {
        informations.put(key, String.valueOf(value));

        return this;
    }

    public EventLogger addInfo(String key, Object value) {
        informations.put(key, String.valueOf(value.toString()));

        return this;
    }

    public EventLogger addInfo(String key, String value) {
        informations.put(key, value);

        return this;
    }
}
