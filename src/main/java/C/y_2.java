package C;

/** A channel (kind 11): Z sends a message through the messenger and hands the decoded reply on. */
public final class y_2 {
    private final X3.f_2 m;
    private final String n;
    private final X3.m_2 c;

    public y_2(X3.f_2 messenger, String channel, X3.m_2 codec, Object queue, int kind) {
        m = messenger;
        n = channel;
        c = codec;
    }

    public void Z(Object message, X3.c_2 reply) {
        m.a(n, c.a(message), r -> reply.f(c.b(r)));
    }
}
