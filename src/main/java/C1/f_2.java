/*
 * Marker interface extending I.u0_2 with no members of its own.
 */
package C1;

public interface f_2 extends I.u0_2 {
}
