/*
 * Encoder config supplier: the constructor fills a g0.c_2 once, and get builds a fresh config from
 * it on every call.
 */
package o;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

/** Builds the encoder config; an input with a() set gets data space e, others the default d. */
public class y1_2 implements y0.c_2 {
    final g0.c_2 builder = new g0.c_2();

    public y1_2(String mime, I.f1_2 in, Z.k spec, Size size, I.k profile, C.H_2 input, Range fps) {
        builder.a = mime;
        builder.b = in;
        builder.c = spec;
        builder.d = size;
        builder.e = profile;
        // Example: an input whose a() is false gets g0.e_2.d.
        builder.f = input.a() ? g0.e_2.e : g0.e_2.d;
        builder.g = input;
        builder.h = fps;
        // The surface color format means frames arrive through an input Surface rather than byte
        // buffers.
        builder.i = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.j = 1;
    }

    @Override
    public Object get() {
        return builder.a();
    }
}
