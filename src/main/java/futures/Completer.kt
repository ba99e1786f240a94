package futures

import listenable.ListenableResult
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/** Completes the result that support.FutureAdapter.getFuture hands out; that result is this object. */
class Completer : ListenableResult {
    var done = false
        private set
    var value: Any? = null
        private set
    var error: Throwable? = null
        private set
    private val listeners = ArrayList<Runnable>()
    private val cancellationListeners = ArrayList<Runnable>()

    fun set(value: Any?): Boolean = finish(value, null)

    fun setException(error: Throwable): Boolean = finish(null, error)

    /** Ends the result as cancelled: the cancellation listeners run, then the others. */
    fun cancel(): Boolean = finish(null, CancellationException())

    private fun finish(value: Any?, error: Throwable?): Boolean {
        val ready = synchronized(this) {
            if (done) return false
            done = true
            this.value = value
            this.error = error
            val cancelled = if (error is CancellationException) cancellationListeners.toList() else emptyList()
            (cancelled + listeners).also { listeners.clear(); cancellationListeners.clear() }
        }
        ready.forEach { it.run() }
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) = add(listeners, listener, executor)

    fun addCancellationListener(listener: Runnable, executor: Executor) = add(cancellationListeners, listener, executor)

    private fun add(list: MutableList<Runnable>, listener: Runnable, executor: Executor) {
        val task = Runnable { executor.execute(listener) }
        synchronized(this) {
            if (!done) {
                list.add(task)
                return
            }
        }
        if (list === listeners || error is CancellationException) task.run()
    }
}
