package C;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/** The init task: running it completes the completer. */
public final class z_2 implements Runnable {
    public final CallbackToFutureAdapter.Completer<Object> e;

    public z_2(B_2 cameraX, Context context, Executor executor, int kind, CallbackToFutureAdapter.Completer<Object> completer, long requestedAt) {
        e = completer;
    }

    @Override
    public void run() {
        e.set(null);
    }
}
