/*
 * Future that is completed inside its constructor, before any caller can see it.
 */
package M;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future that is done from the start: kind 1 fails with the Throwable, other kinds hold the value. */
public final class n_2 extends AbstractResolvableFuture<Object> {
    public n_2(int kind, Object value) {
        if (kind == 1) {
            // Kind 1 needs a Throwable as its value; any other value makes this cast throw.
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}
