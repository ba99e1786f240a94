/*
 * Races a future against a timer that both report into one completer, so whichever reaches it
 * first decides the outcome.
 */
package M;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Follows the given future, or fails once the timeout passes first. */
public final class f_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final ListenableFuture<?> future;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public f_2(ListenableFuture<?> future, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Runnable::run delivers the source's outcome on the thread that completes it, with no hop
        // to another thread.
        l_2.a(future, new b_2() {
            @Override
            public void onSuccess(Object value) {
                completer.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                completer.setException(error);
            }
        }, Runnable::run);
        // Example: with timeoutMillis 500, a source still pending at 500 ms fails the future with
        // TimeoutException, and the finished completer ignores any later source result.
        scheduler.schedule(() -> {
            completer.setException(new TimeoutException("Timed out after " + timeoutMillis + " ms"));
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        return "TimeoutFuture";
    }
}
