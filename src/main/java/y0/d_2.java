/*
 * The message argument is evaluated before the call, even when the condition holds.
 */
package y0;

public final class d_2 {
    /** Throws IllegalStateException with the message when the condition is false. */
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
