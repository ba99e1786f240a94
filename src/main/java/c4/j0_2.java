/*
 * Callback that receives a c4.k result through a.
 */
package c4;

public interface j0_2 {
    void a(k result);
}
