/*
 * Holds one untyped value o; tests expect replies carrying its string form.
 */
package x4;

public class o_2 {
    public Object o;
}
