// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the app's Google additional consent settings.
package io.didomi.sdk.google;

import com.google.gson.annotations.SerializedName;

public class GoogleConfig {
    @SerializedName("fullATP")
    private Boolean fullATP;
}
