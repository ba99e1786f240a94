/*
 * Marker interface that extends I.u0_2 without adding members.
 */
package C;

public interface D0_2 extends I.u0_2 {
}
