/*
 * Single-method observer; M.i_2 calls a with the value it stores.
 */
package I;

/** An observer; a gets the observable's value. */
public interface D0_2 {
    void a(b0.b_2 value);
}
