/*
 * Empty listener marker that B_2.j takes.
 */
package androidx.lifecycle;

public interface C_2 {
}
