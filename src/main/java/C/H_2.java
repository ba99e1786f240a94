/*
 * Single boolean query; o.y1_2 reads a() to choose the data space.
 */
package C;

public interface H_2 {
    boolean a();
}
