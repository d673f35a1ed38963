/*
 * Static wrappers over android.util.Log at debug, info, verbose and warn level; i and info log the
 * same way.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging to logcat under the caller's tag.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
