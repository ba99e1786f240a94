/*
 * Abstract stream state: flag r starts false, and record o, callback v, executor w and platform
 * callback y are set later.
 */
package c0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** An audio stream over record o, started when r is set, with callback v on executor w. */
public abstract class i_2 {
    public final AtomicBoolean r = new AtomicBoolean();
    public Z.x_2 v;
    public Executor w;
    public h_2 y;
    public Object o;

    public abstract void a();
}
