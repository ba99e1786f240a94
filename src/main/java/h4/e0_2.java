/*
 * Holds an h4.l_2 in a, null until assigned.
 */
package h4;

public class e0_2 {
    public l_2 a;
}
