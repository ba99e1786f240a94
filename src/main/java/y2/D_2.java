/*
 * No-argument source of an Object; tests use it for createPrimitive's params.
 */
package y2;

public interface D_2 {
    Object a();
}
