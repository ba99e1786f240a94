/*
 * Exposes an object through g() and a lifecycle source through u().
 */
package I;

public interface J_2 {
    Object g();

    androidx.lifecycle.B_2 u();
}
