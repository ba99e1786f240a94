package x4;

import java.util.Objects;

public final class h_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Throws when a non-null parameter is null. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when a non-null expression is null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
