/*
 * One-method interface returning a Rect; tests return a fixed 40 by 30 rectangle.
 */
package v;

import android.graphics.Rect;

/** d gives the crop region. */
public interface U0_2 {
    Rect d();
}
