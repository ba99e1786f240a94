package support

import futures.Completer
import futures.FutureResolver
import listenable.ListenableResult

object FutureAdapter {
    /** Hands a new completer to the resolver before returning the result that it completes. */
    @JvmStatic
    fun getFuture(resolver: FutureResolver): ListenableResult = Completer().also { resolver.attachCompleter(it) }
}
