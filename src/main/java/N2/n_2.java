/*
 * Function from a raw list to a single object result.
 */
package N2;

import java.util.List;

public interface n_2 {
    Object e(List items);
}
