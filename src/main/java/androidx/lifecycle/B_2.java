/*
 * Lifecycle source interface; I.J_2.u returns an instance.
 */
package androidx.lifecycle;

public interface B_2 {
    /** Registers the listener on this source. */
    void j(C_2 listener);
}
