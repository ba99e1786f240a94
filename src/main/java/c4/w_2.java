/*
 * Single check d that takes any object and returns a boolean.
 */
package c4;

/** The instance manager; d tells whether the instance is registered. */
public interface w_2 {
    boolean d(Object instance);
}
