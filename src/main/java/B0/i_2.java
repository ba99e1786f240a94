/*
 * Callback taking an S.o_2 node together with a raw map entry.
 */
package B0;

import java.util.Map;

public interface i_2 {
    void N(S.o_2 node, Map.Entry entry);
}
