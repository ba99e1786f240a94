/*
 * Collects close listeners in f in call order, keeping duplicates; options is a free field.
 */
package I;

import java.util.ArrayList;

public final class SessionBuilder {
    public final ArrayList f = new ArrayList();
    public Object options;

    public void addCloseListener(Z.M_2 listener) {
        f.add(listener);
    }
}
