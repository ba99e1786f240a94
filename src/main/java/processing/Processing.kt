package processing

import futures.Completer

class SettableResult {
    var completer: Completer? = null
}

class SurfaceOutputState {
    var closeCompleter: Completer? = null
}
