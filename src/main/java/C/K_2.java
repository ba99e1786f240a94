/*
 * Mutable metering action whose fields are set directly; d starts at 0, which means no
 * auto-cancel.
 */
package C;

import java.util.List;

/** A focus-metering action: AF, AE and AWB points, and the auto-cancel delay d in ms (0 or less: none). */
public class K_2 {
    public List a, b, c;
    public long d;
}
