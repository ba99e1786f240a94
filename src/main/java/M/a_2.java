/*
 * Async transform that maps any input to a ListenableFuture.
 */
package M;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 {
    ListenableFuture apply(Object input);
}
