/*
 * Looks up a camera characteristic by key and returns it untyped; tests answer every key with the
 * same value.
 */
package v;

import android.hardware.camera2.CameraCharacteristics;

public interface Characteristics {
    Object a(CameraCharacteristics.Key key);
}
