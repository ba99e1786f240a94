/*
 * Audio source base whose executor is fixed at construction; concurrent.CompleterTask calls
 * release.
 */
package audio

import java.util.concurrent.Executor

abstract class AudioSourceState(val executor: Executor) {
    abstract fun release()
}
