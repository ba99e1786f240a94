/*
 * Tracker base with entry e; tests expect e cleared, and the instance c given the entry and the
 * cause, when that entry's source fails.
 */
package u3;

/** A tracker with the active entry e; the static c (mask 2: default flag) calls the instance c. */
public abstract class f_2 {
    public d_2 e;

    public static void c(f_2 tracker, d_2 entry, boolean flag, Throwable cause, m3.b_2 retry, int mask) {
        tracker.c(entry, flag, cause, retry);
    }

    public abstract void c(d_2 entry, boolean flag, Throwable cause, m3.b_2 retry);
}
