package Z;

/** Resolves the session's y (kind 0) or A (kind 1) future. */
public final class S_2 implements l0.i_2 {
    final G3.t_2 a;
    final int b;

    public S_2(G3.t_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object g(l0.h_2 completer) {
        completer.b(null);
        return (b == 0 ? "ReadyToRelease " : "Released ") + a;
    }
}
