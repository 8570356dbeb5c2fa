// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the user turned all purposes on.
package io.didomi.sdk.events;

public class EnableAllPurposesEvent extends Event {
}
