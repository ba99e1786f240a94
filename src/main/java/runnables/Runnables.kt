/*
 * Runs one of several completion steps picked by the integer kind. The two untyped arguments are
 * cast to whatever that step needs, so a mismatched pair fails only when run is called. Every kind
 * without a branch of its own, not just 2, treats the second argument as a completer and completes
 * it with null.
 */
package runnables

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.callbacks.DeferredFetch
import cameraimpl.CameraRegistry
import capture.CaptureException
import capture.SurfaceRequestInfo
import io.flutter.view.TextureRegistry.SurfaceProducer
import pipeline.CaptureRequest

/** The producer's callback for the surface given to [request]. */
class SurfaceCallback(request: SurfaceRequestInfo) : SurfaceProducer.Callback

class TaggedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The capture error goes to the request's own callback.
            18 -> (first as CaptureRequest).onError(second as CaptureException)
            // A camera finished releasing: the last one completes the registry's deinit.
            22 -> {
                val registry = first as CameraRegistry
                // Removal and the emptiness check sit under the registry lock together, so no
                // other holder of that lock can change releasing between them.
                synchronized(registry.lock) {
                    registry.releasing.remove(second)
                    if (registry.releasing.isEmpty()) registry.deinitCompleter?.set(null)
                }
            }
            25 -> (second as Completer<Any?>).set((first as DeferredFetch).fetch())
            // Kind 2: shutdown ends once the cameras are released.
            else -> (second as Completer<Any?>).set(null)
        }
    }
}
