/*
 * Abstract loader whose a takes an m_2 pair; the lock object d is created once per instance and
 * never replaced.
 */
package J0;

import java.util.concurrent.Executor;

/** Loads the font with executor f, set under lock d. */
public abstract class q_2 {
    public final Object d = new Object();
    public Executor f;

    public abstract void a(m_2 callback);
}
