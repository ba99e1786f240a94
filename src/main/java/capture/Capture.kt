/*
 * Capture support types: the runtime bundle, a coded exception, channel-failure helpers, an image
 * reader base and surface request types. CommonCode reports each failure by calling the owner
 * callback with the API name and the error.
 */
package capture

import android.util.Size
import android.view.Surface
import cameraimpl.CameraRegistry
import pigeon.ChannelError
import java.util.concurrent.Executor
import java.util.function.Consumer

class CameraRuntime(val initTask: Cancellable, val cameraRepository: CameraRegistry, val executor: Executor)

fun interface Cancellable {
    fun cancel()
}

/**
 * The code here is an int, unlike the string codes that ChannelError carries.
 */
class CaptureException(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)

object CommonCode {
    /** Reports the failed pigeon_newInstance call of [apiName] to its owner. */
    @JvmStatic
    fun failInstance(error: ChannelError, apiName: String, owner: (String, ChannelError) -> Unit) = owner(apiName, error)

    @JvmStatic
    fun failConnection(code: String, message: String, details: String, apiName: String, owner: (String, ChannelError) -> Unit) =
        owner(apiName, ChannelError(code, message, details))
}

abstract class ImageReaderWrapper {
    val lock = Any()
    /**
     * Counter that starts at 0, alongside the lock object above.
     */
    var pendingCount = 0
    abstract fun dispatchImage(imageSource: cameraimpl.ImageSource)
}

abstract class SurfaceRequestInfo(val resolution: Size) {
    abstract fun supplySurface(surface: Surface, executor: Executor, callback: Consumer<Any?>)
}

fun interface SurfaceRequestHandler {
    fun provideSurface(request: SurfaceRequestInfo)
}
