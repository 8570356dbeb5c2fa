/*
 * Reads environment settings from the app's resources through the context that HRA.getContext()
 * returns. The service URL is found by building a resource name from the current environment
 * value. The build profile comes from a string resource, and getProfile falls back to PRODUCTION
 * when that value matches no constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class EnvConfig {

    /**
     * getProfile matches the upper-cased resource value against the constant names, not against
     * environmentName.
     */
    public enum Profile {
        DEV("assemblage"), RECETTE("recette"), INTEGRATION("integration"), PRODUCTION("production");

        private String environmentName;

        Profile(String environmentName) {
            this.environmentName = environmentName;
        }

        public String getEnvironmentName() {
            return environmentName;
        }
    }

    public static String getResaUrl() {
        // Example: an __env value of "recette" looks up the string resource named
        // "recette_config__mobile_service_url".
        String key = getString(R.string.__env) + "_config__mobile_service_url";
        return getString(key);
    }

    public static String getMURUrl() {
        return HRA.getContext().getString(R.string.mur_url);
    }

    public static String getString(int key) {
        return HRA.getContext().getString(key);
    }

    public static String getString(String key) {
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws
        // Resources.NotFoundException.
        return getString(HRA.getContext().getResources().getIdentifier(key, "string", HRA.getContext().getPackageName()));
    }

    public static int getInteger(int key) {
        return HRA.getContext().getResources().getInteger(key);
    }

    public static boolean getBoolean(int key) {
        return HRA.getContext().getResources().getBoolean(key);
    }

    public static Profile getProfile() {
        String profileId = null;
        try {
            profileId = getString(R.string.profile).toUpperCase();
            return Profile.valueOf(profileId);
        } catch (Exception e) {
            android.util.Log.e("HorairesResa", "Error while loading profile with value " + profileId, e);
            return Profile.PRODUCTION;
        }
    }

    public static boolean isDevMode() {
        return Profile.DEV == getProfile();
    }

    public static boolean isProductionMode() {
        return Profile.PRODUCTION == getProfile();
    }

}
