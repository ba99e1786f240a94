/*
 * Supplier-like interface whose single get returns an untyped Object.
 */
package y0;

public interface c_2 {
    Object get();
}
