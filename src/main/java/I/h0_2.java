/*
 * Exception that carries the failing i0_2 surface in a alongside its message.
 */
package I;

public final class h0_2 extends Exception {
    public final i0_2 a;

    public h0_2(String message, i0_2 surface) {
        super(message);
        a = surface;
    }
}
