/*
 * Observable holding a raw observer map o and a value p.
 */
package g0;

import java.util.Map;

/** An observable: its observers with their executors, and the current value. */
public class x_2 {
    public Map o;
    public b0.b_2 p;
}
