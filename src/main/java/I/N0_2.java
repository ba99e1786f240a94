/*
 * Each instance owns its builder and listener list; both are created at construction and, being
 * final, are never replaced.
 */
package I;

import java.util.ArrayList;

/** A pending update: its session builder b and listeners e. */
public class N0_2 {
    public final SessionBuilder b = new SessionBuilder();
    public final ArrayList e = new ArrayList();
}
