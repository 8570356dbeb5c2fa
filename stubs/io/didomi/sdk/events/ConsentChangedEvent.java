// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the user's consent choices change.
package io.didomi.sdk.events;

public class ConsentChangedEvent extends Event {
}
