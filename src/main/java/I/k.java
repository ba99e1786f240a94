/*
 * Marker interface that f0.d_2 casts encoder profiles to.
 */
package I;

public interface k {
}
