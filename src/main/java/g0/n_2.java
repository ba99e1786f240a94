/*
 * Two-method encoder callback; A_2 calls a.
 */
package g0;

/** The encoder callback: o gets an error, a hears that the input is ready. */
public interface n_2 {
    void o(h_2 error);

    void a();
}
