/*
 * Builds AVC codec info; the profile c is null when profiles has no entry for the input.
 */
package f0;

import java.util.Map;

public final class d_2 {
    /** AVC codec info, with the profile that profiles holds for the input, if any. */
    public static b_2 c(C.H_2 input, Z.e_2 spec, Map profiles) {
        b_2 r = new b_2();
        r.a = "video/avc";
        r.c = (I.k) profiles.get(input);
        return r;
    }
}
