package v;

/** Kind 0: the timeout completes the pending start; 1: the auto-cancel clears the regions. Only for the current generation. */
public final class u0_2 implements Runnable {
    private final int n;
    private final long g;
    private final w0_2 w;

    public u0_2(int kind, long generation, w0_2 control) {
        n = kind;
        g = generation;
        w = control;
    }

    @Override
    public void run() {
        if (w.k != g) {
            return;
        }
        if (n == 0) {
            if (w.t != null) {
                w.t.set(null);
                w.t = null;
            }
        } else {
            w.a.C(w.o);
            w.o = null;
            w.q = w.r = w.s = w0_2.x;
        }
    }
}
