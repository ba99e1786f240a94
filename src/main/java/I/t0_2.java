/*
 * Consumer that takes an I.u0_2 value through d.
 */
package I;

public interface t0_2 {
    void d(u0_2 value);
}
