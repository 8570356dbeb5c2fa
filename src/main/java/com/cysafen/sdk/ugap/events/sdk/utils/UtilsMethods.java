package com.cysafen.sdk.ugap.events.sdk.utils;

import android.util.Log;

import com.cysafen.sdk.ugap.events.sdk.config.Config;

/**
 * Debug output of the event logger, written only when its logs are enabled.
 */
public final class UtilsMethods {
    private static final String TAG = "UGAP-Events";

    private UtilsMethods() {
    }

    public static void debugi(String message) {
        if (Config.LOGS_ENABLED) Log.i(TAG, String.valueOf(message));
    }

    public static void debuge(String message) {
        if (Config.LOGS_ENABLED) Log.e(TAG, String.valueOf(message));
    }
}
