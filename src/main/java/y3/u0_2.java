/*
 * One-method callback receiving a k4.d_2 result; tests read its field a.
 */
package y3;

public interface u0_2 {
    void h(k4.d_2 result);
}
