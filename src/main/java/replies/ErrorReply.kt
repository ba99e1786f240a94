/*
 * Receives an error only as its text, not as an exception object.
 */
package replies

fun interface ErrorReply {
    fun error(message: String)
}
