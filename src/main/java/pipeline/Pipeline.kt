/*
 * Types for one capture attempt: a CapturePipeline ties its CaptureRequest to an abort flag, a
 * result completer and a RetryHandler, while the request carries a mutable retry count and a
 * callback executor.
 */
package pipeline

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import capture.CaptureException
import java.util.concurrent.Executor

class CaptureRequestState(val id: Any, val pipeline: CapturePipeline)

abstract class CapturePipeline(val request: CaptureRequest, val aborted: Boolean, val resultCompleter: Completer<Any?>, val retryHandler: RetryHandler) {
    abstract fun finish()
}

abstract class CaptureRequest(var remainingRetries: Int, val callbackExecutor: Executor) {
    abstract fun onError(error: CaptureException)
}

fun interface RetryHandler {
    fun retry(request: CaptureRequest)
}
