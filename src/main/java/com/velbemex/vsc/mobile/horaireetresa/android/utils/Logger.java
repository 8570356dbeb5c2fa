/*
 * Each method passes its message straight to android.util.Log at one fixed level: d and debug at
 * debug, info and log at info, warn and warning at warn, and both error overloads at error, the
 * two-argument one also logging the throwable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.util.Log;

/**
 * Static logging shortcuts writing to Logcat under one tag.
 */
public final class Logger {

    private static final String TAG = "HorairesResa";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
