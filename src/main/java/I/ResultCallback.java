/*
 * Two-way callback: errors go to onError and results go to a as a list.
 */
package I;

import java.util.List;

/** Gets either the error or the results of a run. */
public interface ResultCallback {
    void onError(Throwable error);

    void a(List<?> results);
}
