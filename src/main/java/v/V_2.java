/*
 * One-method screen-flash interface; tests see the deadline about 3000 ms after the call.
 */
package v;

/** a shows the screen-flash UI until the deadline in ms; the listener hears when it is applied. */
public interface V_2 {
    void a(long deadline, N.i_2 listener);
}
