// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the user turned all purposes off.
package io.didomi.sdk.events;

public class DisableAllPurposesEvent extends Event {
}
