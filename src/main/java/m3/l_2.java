/*
 * Holds a reference h, null until assigned.
 */
package m3;

public class l_2 {
    public u3.f_2 h;
}
