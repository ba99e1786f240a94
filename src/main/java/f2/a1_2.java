/*
 * Main-thread executor: each call to d makes a new Handler and posts its tasks to it.
 */
package f2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class a1_2 {
    /** Runs tasks on the main thread. */
    public static Executor d() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
