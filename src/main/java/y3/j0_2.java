/*
 * A static contains check on one process-wide HashSet, so any code that adds ids changes every
 * answer of e.
 */
package y3;

import java.util.HashSet;
import java.util.Set;

/** e tells whether the device's disconnect is reported elsewhere (its id is in a). */
public final class j0_2 {
    public static final Set<String> a = new HashSet<>();

    public static boolean e(String deviceId) {
        return a.contains(deviceId);
    }
}
