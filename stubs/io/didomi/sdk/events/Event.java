// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: an event the SDK sends to its listeners.
package io.didomi.sdk.events;

public class Event {
}
