package l0;

/** Completes the future it was made for: b with a value, c with a failure. */
public final class h_2 {
    public final k a;

    public h_2(k future) {
        a = future;
    }

    public boolean b(Object value) {
        return a.complete(value, null);
    }

    public boolean c(Throwable error) {
        return a.complete(null, error);
    }
}
