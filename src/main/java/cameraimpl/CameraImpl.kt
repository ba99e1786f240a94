package cameraimpl

import futures.Completer
import listenable.ListenableResult

class CameraRegistry {
    val lock = Any()
    val cameras = HashMap<Any?, CameraUnit>()
    val releasing = HashSet<CameraUnit>()
    var deinitFuture: ListenableResult? = null
    var deinitCompleter: Completer? = null
}

fun interface CameraUnit {
    fun release(): ListenableResult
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
    val builder get() = b
}
