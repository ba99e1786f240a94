/*
 * Fields shared by a focus-metering control and its u0_2 tasks, which compare k with their
 * generation and then either complete and clear t, or pass o to a.C and reset q, r and s to x.
 */
package v;

import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** The focus-metering control; d picks at most max regions for mode 1 (AF), 2 (AE) or 4 (AWB). */
public abstract class w0_2 {
    /**
     * One shared empty array marks no regions, so a reset allocates nothing.
     */
    public static final MeteringRectangle[] x = new MeteringRectangle[0];
    public o_2 a;
    public Executor b;
    public L.e_2 c;
    public boolean d, g, l, m;
    public Rational e;
    public Object o, p;
    public Completer t, u_3;
    public Future i, j;
    public MeteringRectangle[] q, r, s;
    public int h;
    public long k;

    public abstract List d(List points, int max, Rational ratio, android.graphics.Rect crop, int mode);

    public abstract void f(boolean trigger);
}
