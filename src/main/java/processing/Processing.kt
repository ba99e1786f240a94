/*
 * Two nullable completer slots; tests expect callbacks to store their completer here.
 */
package processing

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class SettableResult {
    var completer: Completer<Any?>? = null
}

class SurfaceOutputState {
    var closeCompleter: Completer<Any?>? = null
}
