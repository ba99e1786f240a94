/*
 * Empty marker interface; C.D0_2 and C1.f_2 extend it.
 */
package I;

public interface u0_2 {
}
