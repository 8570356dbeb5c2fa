// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: hands the SDK's events to the registered listeners.
package io.didomi.sdk.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventsRepository {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void triggerEvent(Event event) {
        for (EventListener listener : listeners) {
            if (event instanceof ConsentChangedEvent) {
                listener.consentChanged((ConsentChangedEvent) event);
            } else if (event instanceof HidePreferencesEvent) {
                listener.preferencesHidden((HidePreferencesEvent) event);
            }
        }
    }
}
