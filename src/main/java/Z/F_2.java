/*
 * Abstract encoder owner holding the session, factory, executor, spec and profile map; subclasses
 * provide o().
 */
package Z;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class F_2 {
    public G3.t_2 d0;
    public A2.a_2 e;
    public L.j_2 d;
    public Object c;
    public AtomicReference E;
    /** Encoder profiles by request input. */
    public Map v;
    public boolean l0;
    public g0.d_2 e0_3;

    public abstract boolean o();

    /** The current value of the spec. */
    public static Object l(AtomicReference spec) {
        // Reads the reference without changing it; spec itself must not be null.
        return spec.get();
    }
}
