/*
 * Handler interfaces for method calls with results, for raw messages with their call, and for
 * replies.
 */
package channel

import messaging.ChannelCall
import results.MethodResult

interface MethodHandler {
    fun onMethodCall(methodCall: ChannelCall, result: MethodResult)
}

interface MessageHandler {
    fun handleMessage(message: Any?, call: ChannelCall)
}

interface ReplyHandler {
    fun onMessage(response: Any?)
}
