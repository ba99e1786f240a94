/*
 * Abstract base with one public object field p, null until assigned.
 */
package B0;

public abstract class e_2 {
    public Object p;
}
