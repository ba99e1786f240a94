/*
 * Sends one message per Z call on a fixed channel: it encodes the message, sends it, then decodes
 * the reply before handing it on.
 */
package C;

/** A channel (kind 11): Z sends a message through the messenger and hands the decoded reply on. */
public final class y_2 {
    private final X3.f_2 messenger;
    private final String channel;
    private final X3.m_2 codec;

    public y_2(X3.f_2 messenger, String channel, X3.m_2 codec, Object queue, int kind) {
        this.messenger = messenger;
        this.channel = channel;
        this.codec = codec;
    }

    public void Z(Object message, X3.c_2 reply) {
        // The lambda runs whenever the messenger replies, and codec.b decodes there, so reply.f
        // only ever sees decoded values.
        messenger.a(channel, codec.a(message), r -> reply.f(codec.b(r)));
    }
}
