/*
 * A scheduled task bound to one generation of a w0_2 control; it returns at once if the control's
 * k no longer equals that generation.
 */
package v;

/** Kind 0: the timeout completes the pending start; 1: the auto-cancel clears the regions. Only for the current generation. */
public final class u0_2 implements Runnable {
    private final int kind;
    private final long generation;
    private final w0_2 control;

    public u0_2(int kind, long generation, w0_2 control) {
        this.kind = kind;
        this.generation = generation;
        this.control = control;
    }

    @Override
    public void run() {
        if (control.k != generation) {
            return;
        }
        if (kind == 0) {
            if (control.t != null) {
                // Clearing t after completing it means a second run of this kind finds nothing to
                // complete.
                control.t.set(null);
                control.t = null;
            }
        } else {
            control.a.C(control.o);
            control.o = null;
            control.q = control.r = control.s = w0_2.x;
        }
    }
}
