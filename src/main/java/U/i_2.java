/*
 * Static methods d and c take their arguments and return without acting.
 */
package U;

public final class i_2 {
    public static void d(Object x, boolean flag) {
    }

    public static void c(Object x) {
    }
}
