package concurrent

import listenable.ListenableResult
import java.util.concurrent.Executor

/** A result that is done from the start: each listener runs at once on its executor. */
class ImmediateFuture : ListenableResult {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

    companion object {
        @JvmField
        val EMPTY = ImmediateFuture()
    }
}
