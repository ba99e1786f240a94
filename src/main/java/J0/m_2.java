/*
 * Immutable pair of a font callback and the executor to shut down, both set once in the
 * constructor.
 */
package J0;

import java.util.concurrent.ThreadPoolExecutor;

/** What a font load reports to: callback a, and executor b to shut down when done. */
public final class m_2 {
    public final f2.U0_2 a;
    public final ThreadPoolExecutor b;

    public m_2(f2.U0_2 a, ThreadPoolExecutor b) {
        this.a = a;
        this.b = b;
    }
}
