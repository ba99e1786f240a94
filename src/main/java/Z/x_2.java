/*
 * Marker interface; c0.i_2 holds an instance as its callback v.
 */
package Z;

public interface x_2 {
}
