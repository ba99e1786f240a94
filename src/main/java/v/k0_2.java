/*
 * Two-method interface; tests expect b to be called before m, and m's future to be returned
 * unchanged.
 */
package v;

import com.google.common.util.concurrent.ListenableFuture;

public interface k0_2 {
    void b();

    ListenableFuture m();
}
