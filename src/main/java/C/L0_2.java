/*
 * Marker interface extending I.i0_2, so implementers supply its a().
 */
package C;

public interface L0_2 extends I.i0_2 {
}
