package M;

/** A future that is done from the start: kind 1 fails with the Throwable, other kinds hold the value. */
public final class n_2 extends l0.k {
    public n_2(int kind, Object value) {
        if (kind == 1) {
            complete(null, (Throwable) value);
        } else {
            complete(value, null);
        }
    }
}
