/*
 * Single-method reply interface that takes any object through c.
 */
package W3;

/** A reply; c sets its value. */
public interface q_2 {
    void c(Object value);
}
