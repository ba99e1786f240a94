/*
 * Holds an F_2 in g, null until assigned.
 */
package Z;

public class D_2 {
    public F_2 g;
}
