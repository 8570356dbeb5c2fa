// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: receives the SDK's events; override the ones of interest.
package io.didomi.sdk.events;

public class EventListener {
    public void consentChanged(ConsentChangedEvent event) {
    }

    public void preferencesHidden(HidePreferencesEvent event) {
    }
}
