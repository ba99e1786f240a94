/*
 * Holds one v3.a_2 reference, which tests compare against a failing source.
 */
package u3;

public class d_2 {
    public v3.a_2 a;
}
