/*
 * Returns true when the configured settings enable the feature or supported is true; a null
 * context logs a message and returns false.
 */
package io.didomi.sdk.ui;

import io.didomi.sdk.SdkLog;
import io.didomi.sdk.config.AppContext;

public class ConfigurationUtils {
    public static boolean isEnabled(AppContext appContext, boolean supported) {
        if (appContext != null) {
            return appContext.getConfig().getSettings().isEnabled() || supported;
        }
        SdkLog.d("configurationRepository shouldn't be null.");
        return false;
    }
}
