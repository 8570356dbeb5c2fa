// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the preferences screen closes.
package io.didomi.sdk.events;

public class HidePreferencesEvent extends Event {
}
