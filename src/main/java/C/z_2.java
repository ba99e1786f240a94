package C;

import android.content.Context;
import java.util.concurrent.Executor;

/** The init task: running it completes the completer. */
public final class z_2 implements Runnable {
    public final l0.h_2 e;

    public z_2(B_2 cameraX, Context context, Executor executor, int kind, l0.h_2 completer, long requestedAt) {
        e = completer;
    }

    @Override
    public void run() {
        e.b(null);
    }
}
