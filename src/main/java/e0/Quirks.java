/*
 * Map of device quirks by class; j returns null for a class with no entry.
 */
package e0;

import java.util.HashMap;
import java.util.Map;

/** The quirks present on this device, by class. */
public final class Quirks {
    public final Map<Class<?>, Object> q = new HashMap<>();

    public Object j(Class<?> type) {
        return q.get(type);
    }
}
