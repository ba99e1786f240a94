/*
 * One shared future that is already resolved, so listeners added to it run straight away.
 */
package concurrent

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

object ImmediateFuture {
    /** A future that is done from the start with null. */
    @JvmField
    val EMPTY: ListenableFuture<Any?> = ResolvableFuture.create<Any?>().apply { set(null) }
}
