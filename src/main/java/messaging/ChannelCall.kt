/*
 * Abstract call with a nullable method name and nullable arguments; subclasses implement respond.
 */
package messaging

abstract class ChannelCall(val method: String?, val arguments: Any?) {
    abstract fun respond(reply: Any?)
}
