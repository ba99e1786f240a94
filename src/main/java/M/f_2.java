package M;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Follows the given future, or fails once the timeout passes first. */
public final class f_2 implements l0.i_2 {
    private final l0.k a;
    private final ScheduledExecutorService b;
    private final long c;

    public f_2(l0.k future, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        a = future;
        b = scheduler;
        c = timeoutMillis;
    }

    @Override
    public Object g(l0.h_2 completer) {
        a.addListener(() -> {
            try {
                completer.b(a.get());
            } catch (ExecutionException e) {
                completer.c(e.getCause());
            }
        }, Runnable::run);
        b.schedule(() -> {
            completer.c(new TimeoutException("Timed out after " + c + " ms"));
        }, c, TimeUnit.MILLISECONDS);
        return "TimeoutFuture";
    }
}
