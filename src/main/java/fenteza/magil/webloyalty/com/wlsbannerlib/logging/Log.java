/*
 * Each method passes the caller's tag and message unchanged to android.util.Log at debug, info or
 * error level.
 */
package fenteza.magil.webloyalty.com.wlsbannerlib.logging;

/**
 * The banner library's log, written to android.util.Log.
 */
public final class Log {
    private Log() {
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
