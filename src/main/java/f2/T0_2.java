/*
 * Static provider lookup: a returns null for a request with no entry in map b.
 */
package f2;

import java.util.HashMap;
import java.util.Map;

public final class T0_2 {
    /** The font providers available on this device, by request. */
    public static final Map<Object, J0.r_2> b = new HashMap<>();

    public static J0.r_2 a(Object request) {
        return b.get(request);
    }
}
