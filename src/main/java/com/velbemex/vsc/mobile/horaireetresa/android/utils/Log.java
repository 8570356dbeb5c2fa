package com.velbemex.vsc.mobile.horaireetresa.android.utils;

/**
 * The app's Logcat shortcuts: each level writes under the app's one tag, with or without a
 * throwable.
 */
public final class Log {

    private static final String TAG = "HorairesResa";

    /** Whether the app's tag logs at that level, so callers can skip building costly messages. */
    public static final boolean VERBOSE = android.util.Log.isLoggable(TAG, android.util.Log.VERBOSE);
    public static final boolean DEBUG = android.util.Log.isLoggable(TAG, android.util.Log.DEBUG);
    public static final boolean WARN = android.util.Log.isLoggable(TAG, android.util.Log.WARN);

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void d(String message, Throwable throwable) {
        android.util.Log.d(TAG, message, throwable);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void v(String message) {
        android.util.Log.v(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void w(String message, Throwable throwable) {
        android.util.Log.w(TAG, message, throwable);
    }

    public static void w(Throwable throwable) {
        android.util.Log.w(TAG, throwable);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }
}
