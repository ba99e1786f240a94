/*
 * Result wrapper whose final field a is set once.
 */
package k4;

/** A result: the value, or an f2.L7 failure. */
public final class d_2 {
    public final Object a;

    public d_2(Object value) {
        a = value;
    }
}
