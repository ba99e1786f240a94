/*
 * Config supplier that passes null as the profile, so the built config's e is null.
 */
package f0;

import android.util.Range;
import android.util.Size;

/** The config supplier for a codec without a profile. */
public final class e_2 extends o.y1_2 {
    public e_2(String mime, I.f1_2 in, Z.k spec, Size size, C.H_2 input, Range fps) {
        super(mime, in, spec, size, null, input, fps);
    }
}
