/*
 * Compares the current thread with the main looper's thread.
 */
package f2;

import android.os.Looper;

public final class Z0_2 {
    /** True on the main thread. */
    public static boolean b() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
