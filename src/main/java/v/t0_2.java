/*
 * Final class built from a w0_2, a boolean and a long sequence number.
 */
package v;

/** The capture-result listener of one startFocusAndMetering(). */
public final class t0_2 {
    public t0_2(w0_2 control, boolean matchesMode, long sequence) {
    }
}
