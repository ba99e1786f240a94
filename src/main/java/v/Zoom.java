/*
 * Holds one untyped field f, null until it is set; tests store a U0_2 there.
 */
package v;

/** The zoom state; f holds the crop (a U0_2). */
public class Zoom {
    public Object f;
}
