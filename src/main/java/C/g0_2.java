/*
 * Static helper that wraps code, message and details into a y3.D_2 unchanged, in that order.
 */
package C;

public final class g0_2 {
    /** The error that a failed channel call reports. */
    public static y3.D_2 y(String code, String message, String details) {
        return new y3.D_2(code, message, details);
    }
}
