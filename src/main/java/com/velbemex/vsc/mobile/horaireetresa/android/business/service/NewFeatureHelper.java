/*
 * Decides whether the new-features screen is shown. The feature flag must be on, and then the
 * screen shows either when no version is stored or when the app's major version is above the
 * stored one. saveCurrentVersion stores the current major version, so calling it after showing
 * suppresses the screen until the next major bump.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import app.ui.dimens.Logger2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class NewFeatureHelper {


    /**
     * Integer division drops the last two digits, e.g. versionCode 512 gives major version 5.
     */
    private static int getMajorVersion() {
        return Environment.get().versionCode / 100;
    }

    public static boolean shouldShowNewFeatures() {
        boolean isFeatureEnabled = FeatureFlags.getInstance().getNewFeatures();
        if (!isFeatureEnabled) {
            Logger2.logDebug("NewFeature Module disabled");
            return false;
        }

        // Shown on fresh install or when the major version increased since the stored one
        String previousVersion = AppPreferences2.getNewFeaturesVersion();
        if (StringUtils.isEmpty(previousVersion)) {
            Logger2.logDebug("NewFeature previous version is empty");
            Logger2.logDebug("NewFeature show for fresh install: true");
            return true;
        }

        // The stored string is parsed as an int, so a non-numeric value throws
        // NumberFormatException; e.g. stored "5" with versionCode 612 gives 6 > 5, true, while
        // versionCode 599 gives 5, false.
        return getMajorVersion() > Integer.parseInt(previousVersion);
    }

    public static void saveCurrentVersion() {
        AppPreferences2.setNewFeaturesVersion(Integer.toString(getMajorVersion()));
    }

}
