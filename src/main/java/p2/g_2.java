/*
 * No-argument source of an Object; tests use its value as the key for createPrimitive.
 */
package p2;

public interface g_2 {
    Object a();
}
