/*
 * Holds a Z.k spec a, null until assigned.
 */
package Z;

public class e_2 {
    public k a;
}
