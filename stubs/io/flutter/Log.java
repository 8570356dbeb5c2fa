// Stand-in for the Flutter engine (io.flutter), which no registry serves: its log helper, writing
// to android.util.Log.
package io.flutter;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
