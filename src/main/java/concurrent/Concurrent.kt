package concurrent

import audio.AudioSourceState
import futures.Completer
import listenable.ListenableResult

interface AsyncTransform {
    fun apply(input: Any?): ListenableResult
}

/** Kind 20: releases the audio source, then completes the completer. */
class CompleterTask(private val source: AudioSourceState, private val completer: Completer, kind: Int) : Runnable {
    override fun run() {
        source.release()
        completer.set(null)
    }
}
