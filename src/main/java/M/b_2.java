/*
 * Two-branch future callback: onSuccess gets the value, onFailure the unwrapped error.
 */
package M;

/** Receives a future's outcome through M.l_2.a. */
public interface b_2 {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
