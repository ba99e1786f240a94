/*
 * Compares the main looper's thread with the current one by reference, without touching the
 * message queue.
 */
package support

import android.os.Looper

object MainThread {
    /** Throws IllegalStateException off the main thread. */
    @JvmStatic
    fun check() {
        if (Looper.getMainLooper().thread !== Thread.currentThread()) throw IllegalStateException("Not in application's main thread")
    }
}
