/*
 * Marker interface; SessionBuilder stores its instances as close listeners.
 */
package Z;

public interface M_2 {
}
