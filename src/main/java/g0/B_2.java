/*
 * Holds an encoder l, null until assigned.
 */
package g0;

public class B_2 {
    public D_2 l;
}
