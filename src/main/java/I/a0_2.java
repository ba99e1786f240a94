/*
 * Holds an option bundle b and the two string keys used to read JPEG quality and rotation from it.
 */
package I;

public abstract class a0_2 {
    public static final Object j = "jpegQuality";
    public static final Object i = "rotation";
    public B b;

    /** The option bundle: the value under key, or fallback when absent. */
    public interface B {
        Object c(Object key, Object fallback);
    }
}
