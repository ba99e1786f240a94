/*
 * Empty marker interface with no members.
 */
package N;

public interface i_2 {
}
