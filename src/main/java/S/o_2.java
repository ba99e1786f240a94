/*
 * Empty marker interface; B0.i_2 passes an instance as its node.
 */
package S;

public interface o_2 {
}
