package video

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import cameraimpl.StreamUpdateSession
import java.util.concurrent.atomic.AtomicBoolean

/** The close listener that a stream update's cancel shares its flag with. */
class StreamUpdateCleanup(val flag: AtomicBoolean, completer: Completer<*>, session: StreamUpdateSession) : Z.M_2
