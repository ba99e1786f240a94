package l4;

import java.util.Arrays;
import java.util.List;

public final class j_2 {
    public static List c(Object... items) {
        return Arrays.asList(items);
    }
}
