/*
 * Holds a raw list b, null until assigned.
 */
package G3;

import java.util.List;

/** The request monitor: b holds the pending request futures. */
public class u_2 {
    public List b;
}
