// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: sent when the user asked to reset the purposes' choices.
package io.didomi.sdk.events;

public class ResetConsentEvent extends Event {
}
