/*
 * Identity codec: a and b return their argument, so y_2 sends and receives values unchanged.
 */
package g2;

/** The channel codec: messages and replies pass as they are. */
public final class x_2 {
    public static X3.m_2 a() {
        // Builds a new instance on every call.
        return new X3.m_2() {
            public Object a(Object message) {
                return message;
            }

            public Object b(Object encoded) {
                return encoded;
            }
        };
    }
}
