package M;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class l_2 {
    /** Hands the future's value or failure to the callback on the executor once it is done. */
    public static void a(o2.c_2 future, b_2 callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that takes on the outcome of the given one. */
    public static o2.c_2 f(l0.k future) {
        l0.k follower = new l0.k();
        a(future, new b_2() {
            @Override
            public void onSuccess(Object value) {
                follower.complete(value, null);
            }

            @Override
            public void onFailure(Throwable error) {
                follower.complete(null, error);
            }
        }, Runnable::run);
        return follower;
    }

    public static n_2 e(Object value) {
        return new n_2(0, value);
    }
}
