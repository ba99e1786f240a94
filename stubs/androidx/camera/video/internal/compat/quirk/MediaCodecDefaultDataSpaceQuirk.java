// Stand-in for the published androidx.camera quirk class MediaCodecDefaultDataSpaceQuirk.
package androidx.camera.video.internal.compat.quirk;

/**
 * Empty here, while the androidx class implements Quirk.
 */
public class MediaCodecDefaultDataSpaceQuirk {
}
