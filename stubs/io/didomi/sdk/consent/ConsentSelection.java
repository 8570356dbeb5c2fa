// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the enabled and disabled ids of one kind of consent, as synced with the SDK's server.
package io.didomi.sdk.consent;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.Set;

public class ConsentSelection {
    @SerializedName("enabled")
    private final Set<String> enabled;
    @SerializedName("disabled")
    private final Set<String> disabled;

    public ConsentSelection(Set<String> enabled, Set<String> disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }

    public Set<String> getEnabled() {
        return enabled;
    }

    public Set<String> getDisabled() {
        return disabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSelection && Objects.equals(enabled, ((ConsentSelection) other).enabled)
                && Objects.equals(disabled, ((ConsentSelection) other).disabled);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, disabled);
    }

    @Override
    public String toString() {
        return "ConsentSelection(enabled=" + enabled + ", disabled=" + disabled + ")";
    }
}
