package listenable

import java.util.concurrent.Executor

/** A result that is set later; each listener runs on its executor once it is set. */
interface ListenableResult {
    fun addListener(listener: Runnable, executor: Executor)
}
