/*
 * Empty marker interface for results.
 */
package c4;

public interface k {
}
