/*
 * Holds a stream u, null until assigned.
 */
package c0;

public class o_2 {
    public i_2 u;
}
