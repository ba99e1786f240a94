/*
 * Plain holders for a channel bridge. ChannelError keeps a code, a message and details, and passes
 * the message on to RuntimeException. A FinalizerHandler reaches an InstanceManager through its
 * ProxyRegistrar, and InstanceManager.remove takes an identifier and a RemovalCallback.
 */
package pigeon

class ChannelError(val code: String, val errorMessage: String?, val details: Any?) : RuntimeException(errorMessage)

class FinalizerHandler(val registrar: ProxyRegistrar)

class ProxyRegistrar(val instanceManager: InstanceManager)

fun interface InstanceManager {
    fun remove(identifier: Long, callback: RemovalCallback): Any?
}

/** Told about the removal on behalf of [handler]. */
class RemovalCallback(handler: FinalizerHandler)

/** [owner] gets the api name and the error of a failed pigeon_newInstance call. */
class InstanceCreation(val owner: (String, ChannelError) -> Unit)

class StrongReferenceRemoval(val identifier: Long)
