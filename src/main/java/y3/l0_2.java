/*
 * Tests expect the suffix b to be joined with a dot only when it is non-empty.
 */
package y3;

/** The peripheral callback API: messenger a, channel suffix b. */
public class l0_2 {
    public X3.f_2 a;
    public String b;
}
