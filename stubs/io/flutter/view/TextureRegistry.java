// Stands in for the Flutter embedding's interface io.flutter.view.TextureRegistry, with only the members called.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        /**
         * Empty here, while Flutter's callback reports surface creation and cleanup.
         */
        interface Callback {
        }
    }
}
