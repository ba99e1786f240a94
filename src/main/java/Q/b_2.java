/*
 * Declares an abstract base type holding one public mutable boolean field.
 */
package Q;

public abstract class b_2 {
    public boolean a;
}
