/*
 * Abstract base with one object field d.
 */
package I;

public abstract class c_2 {
    public Object d;
}
