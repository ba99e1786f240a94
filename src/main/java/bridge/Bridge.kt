/*
 * Single-method callback types for key events, operation failures and forwarded results and
 * values, plus a surface release consumer.
 */
package bridge

import android.view.Surface
import java.util.function.Consumer

fun interface KeyEventResponse {
    fun complete(handled: Boolean)
}

class PendingOperation(val sink: OperationSink)

fun interface OperationSink {
    fun fail(message: String)
}

fun interface ResultForwarder {
    fun forward(result: Any?)
}

fun interface ValueForwarder {
    fun deliver(value: Any?)
}

/** Kind 0: the request's release callback for a producer's surface, which the producer keeps. */
class SurfaceReleaseCallback(kind: Int, surface: Surface) : Consumer<Any?> {
    /**
     * Takes no action for any result, null included.
     */
    override fun accept(result: Any?) {}
}
