/*
 * Camera registry state and small callback types; the registry's collections start empty and its
 * deinit future and completer start null, shared by whoever holds the registry.
 */
package cameraimpl

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture

class CameraRegistry {
    val lock = Any()
    val cameras = HashMap<Any?, CameraUnit>()
    val releasing = HashSet<CameraUnit>()
    var deinitFuture: ListenableFuture<*>? = null
    var deinitCompleter: Completer<Any?>? = null
}

fun interface CameraUnit {
    fun release(): ListenableFuture<*>
}

fun interface ImageAvailableListener {
    fun onImageAvailable(imageSource: ImageSource)
}

fun interface ImageSource {
    fun acquireLatestImage(): Any?
}

class OptionBundle {
    val values = HashMap<String, Any?>()
}

class StreamUpdateSession : I.O0_2() {
    /**
     * Always returns the same SessionBuilder, because N0_2.b is final.
     */
    val builder get() = b
}
