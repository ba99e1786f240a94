/*
 * Marker interface used as the encoder spec type.
 */
package Z;

public interface k {
}
