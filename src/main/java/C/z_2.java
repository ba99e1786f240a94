/*
 * Runnable that finishes an init future: the constructor keeps only the completer, and run
 * completes it.
 */
package C;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/** The init task: running it completes the completer. */
public final class z_2 implements Runnable {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public z_2(B_2 cameraX, Context context, Executor executor, int kind, CallbackToFutureAdapter.Completer<Object> completer, long requestedAt) {
        this.completer = completer;
    }

    @Override
    public void run() {
        // Completes with null as the success value; a completer that has already finished ignores
        // this call.
        completer.set(null);
    }
}
