/*
 * Holds a font loader a, null until assigned.
 */
package J0;

public class r_2 {
    public q_2 a;
}
