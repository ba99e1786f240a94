package M;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Follows the given future, or fails once the timeout passes first. */
public final class f_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final ListenableFuture<?> a;
    private final ScheduledExecutorService b;
    private final long c;

    public f_2(ListenableFuture<?> future, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        a = future;
        b = scheduler;
        c = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        a.addListener(() -> {
            try {
                completer.set(a.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, Runnable::run);
        b.schedule(() -> {
            completer.setException(new TimeoutException("Timed out after " + c + " ms"));
        }, c, TimeUnit.MILLISECONDS);
        return "TimeoutFuture";
    }
}
