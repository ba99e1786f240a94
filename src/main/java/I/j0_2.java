package I;

/** Resolves the encoder future of session a. */
public final class j0_2 implements l0.i_2 {
    final G3.t_2 a;

    public j0_2(G3.t_2 a, C.O0_2 request, g0.d_2 config, int kind) {
        this.a = a;
    }

    @Override
    public Object g(l0.h_2 completer) {
        completer.b(null);
        return "ConfigureEncoder " + a;
    }
}
