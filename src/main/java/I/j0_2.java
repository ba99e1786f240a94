/*
 * Resolver that completes an encoder-configuration future at once with null and labels the future
 * after its session.
 */
package I;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves the encoder future of the session. */
public final class j0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    final G3.t_2 session;

    public j0_2(G3.t_2 session, C.O0_2 request, g0.d_2 config, int kind) {
        this.session = session;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        // The returned text becomes the future's debug tag, built from the session's toString.
        return "ConfigureEncoder " + session;
    }
}
