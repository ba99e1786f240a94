package Z;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves the session's y (kind 0) or A (kind 1) future. */
public final class S_2 implements CallbackToFutureAdapter.Resolver<Object> {
    final G3.t_2 a;
    final int b;

    public S_2(G3.t_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return (b == 0 ? "ReadyToRelease " : "Released ") + a;
    }
}
