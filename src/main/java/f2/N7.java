package f2;

import l0.h_2;
import l0.i_2;
import l0.k;

public final class N7 {
    /** Hands a new completer to the resolver and returns the future that it completes. */
    public static k a(i_2 resolver) {
        k future = new k();
        resolver.g(new h_2(future));
        return future;
    }
}
