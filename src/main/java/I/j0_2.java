package I;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves the encoder future of session a. */
public final class j0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    final G3.t_2 a;

    public j0_2(G3.t_2 a, C.O0_2 request, g0.d_2 config, int kind) {
        this.a = a;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "ConfigureEncoder " + a;
    }
}
