/*
 * Failure wrapper that can only be created through a, because the constructor is private.
 */
package f2;

/** A failure value holding its error e. */
public final class L7 {
    public final Throwable e;

    private L7(Throwable error) {
        e = error;
    }

    public static Object a(Throwable error) {
        return new L7(error);
    }
}
