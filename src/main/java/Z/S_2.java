/*
 * Resolver that completes a release future at once with null.
 */
package Z;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Resolves the session's y (kind 0) or A (kind 1) future. */
public final class S_2 implements CallbackToFutureAdapter.Resolver<Object> {
    final G3.t_2 session;
    final int kind;

    public S_2(G3.t_2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        // Kind 0 tags the future ReadyToRelease and any other kind tags it Released, each followed
        // by the session.
        return (kind == 0 ? "ReadyToRelease " : "Released ") + session;
    }
}
