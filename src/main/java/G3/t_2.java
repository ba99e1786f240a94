/*
 * Mutable encoder session: only the executor is fixed at construction, and callers set the state,
 * request and futures later.
 */
package G3;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** An encoder session: state x, request u, futures y and A. */
public final class t_2 {
    /**
     * Index 0 of Z.T_2 is NOT_INITIALIZED, so every new session begins there.
     */
    public Z.T_2 x = Z.T_2.values()[0];
    public C.O0_2 u;
    public ListenableFuture y, A;
    public final Executor q;

    public t_2(A2.a_2 factory, L.j_2 executor, Object config) {
        q = executor;
    }
}
