// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the user agreed to all purposes and vendors.
package io.didomi.sdk.events;

public class AgreeToAllEvent extends Event {
}
