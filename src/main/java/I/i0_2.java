/*
 * Surface type with one no-argument action a; h0_2 carries an instance when it fails.
 */
package I;

public interface i0_2 {
    void a();
}
