// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the settings of the consent sync with the SDK's server.
package io.didomi.sdk.config.sync;

import com.google.gson.annotations.SerializedName;

public class SdkConfig {
    @SerializedName("enabled")
    private final Boolean enabled;
    @SerializedName("frequency")
    private final Integer frequency;
    @SerializedName("timeout")
    private final Integer timeout;

    public SdkConfig(Boolean enabled, Integer frequency, Integer timeout) {
        this.enabled = enabled;
        this.frequency = frequency;
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "SdkConfig(enabled=" + enabled + ", frequency=" + frequency + ", timeout=" + timeout + ")";
    }
}
