/*
 * Thin static wrappers over android.util.Log that pass the tag and message straight through; d
 * also passes the throwable.
 */
package Y1;

import android.util.Log;

/** Logging: a at debug, i at warning, d at error level. */
public final class a_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
