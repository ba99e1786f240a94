package futures

/** Starts work that completes the given completer, and returns a label for it. */
interface FutureResolver {
    fun attachCompleter(completer: Completer): Any?
}
