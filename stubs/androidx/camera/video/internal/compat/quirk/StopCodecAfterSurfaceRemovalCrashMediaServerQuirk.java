// Stand-in for the published androidx.camera quirk class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.
package androidx.camera.video.internal.compat.quirk;

/**
 * Empty here, while the androidx class implements Quirk.
 */
public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
