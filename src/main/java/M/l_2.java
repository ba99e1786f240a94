/*
 * Future helpers: a bridges a ListenableFuture to an M.b_2 callback, f mirrors one future into a
 * new one through a, and e makes a future that is already done.
 */
package M;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class l_2 {
    /** Hands the future's value or failure to the callback on the executor once it is done. */
    public static void a(ListenableFuture<?> future, b_2 callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                // The listener runs only after completion, so get returns at once without
                // blocking.
                value = future.get();
            } catch (ExecutionException e) {
                // Drops the ExecutionException wrapper so the callback sees the original cause.
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that takes on the outcome of the given one. */
    public static ListenableFuture<Object> f(ListenableFuture<?> future) {
        ResolvableFuture<Object> follower = ResolvableFuture.create();
        a(future, new b_2() {
            @Override
            public void onSuccess(Object value) {
                follower.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                follower.setException(error);
            }
        }, Runnable::run);
        return follower;
    }

    public static n_2 e(Object value) {
        // Kind 0 makes n_2 hold value as a success, including null.
        return new n_2(0, value);
    }
}
