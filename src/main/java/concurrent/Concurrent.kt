/*
 * Async transform interface, plus a task that releases an audio source and then completes a
 * future.
 */
package concurrent

import audio.AudioSourceState
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture

interface AsyncTransform {
    fun apply(input: Any?): ListenableFuture<*>
}

/** Kind 20: releases the audio source, then completes the completer. */
class CompleterTask(private val source: AudioSourceState, private val completer: Completer<Any?>, kind: Int) : Runnable {
    override fun run() {
        source.release()
        // Runs only after release returns; if release throws, the completer stays unset.
        completer.set(null)
    }
}
