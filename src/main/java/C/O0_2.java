/*
 * Abstract surface request holding size, H_2 input and range fields publicly; subclasses decide
 * a().
 */
package C;

import android.util.Range;
import android.util.Size;

/** A request for a surface of size b; a() tells whether it is already serviced. */
public abstract class O0_2 {
    public Size b;
    public H_2 c;
    public Range d;

    public abstract boolean a();
}
