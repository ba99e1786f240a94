/*
 * Three distinct instances with no state, compared by identity.
 */
package g0;

/** Data spaces: d the default, e HDR, f SDR. */
public final class e_2 {
    public static final e_2 d = new e_2(), e = new e_2(), f = new e_2();
}
