package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import androidx.annotation.StringRes;

import app.ui.dimens.Logger2;

/**
 * Build profile and configuration strings, read through AppConfig.
 */
public final class BuildUtils {

    private BuildUtils() {
    }

    public static String getConfigString(@StringRes int id) {
        return AppConfig.getStringResource(id);
    }

    public static String getString(@StringRes int id) {
        return AppConfig.getStringResource(id);
    }

    /** True when the installed app is debuggable. */
    public static boolean isDebugBuild() {
        return Logger2.isDebugEnabled();
    }

    public static boolean isDevMode() {
        return AppConfig.isDevBuild();
    }

    public static boolean isProduction() {
        return AppConfig.isProduction();
    }

    public static boolean isProductionBuild() {
        return AppConfig.isProduction();
    }

    public static boolean isRelease() {
        return AppConfig.isProduction();
    }

    /** Crash and update reporting runs on the test builds only. */
    public static boolean isHockeyAppEnabled() {
        return !AppConfig.isProduction();
    }

    public static boolean isHockeyAppActive() {
        return isHockeyAppEnabled();
    }
}
