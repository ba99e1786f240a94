/*
 * Holds one StateCallback; tests expect surface-prepared events to be forwarded to it unchanged.
 */
package w;

import android.hardware.camera2.CameraCaptureSession;

public class f_2 {
    public CameraCaptureSession.StateCallback a;
}
