/*
 * Marker interface that o.y1_2 and f0.e_2 take as the encoder input.
 */
package I;

public interface f1_2 {
}
