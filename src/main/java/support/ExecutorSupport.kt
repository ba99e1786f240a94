/*
 * Each call returns a new Executor, and the main-thread one builds a fresh Handler for every task
 * it posts.
 */
package support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ExecutorSupport {
    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }

    /** Posts each task to the main looper. */
    @JvmStatic
    fun mainThreadExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
