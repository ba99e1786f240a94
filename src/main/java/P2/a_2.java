/*
 * Reply handler for one channel that turns the raw reply into an error, or null, for the callback.
 */
package P2;

import java.util.List;

/** Decodes a reply envelope on the channel and hands the error, or null on success, to the callback. */
public class a_2 implements X3.c_2 {
    private final G4.q_2 callback;
    private final String channel;

    public a_2(G4.q_2 callback, String channel, int kind) {
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public void f(Object reply) {
        // Any reply that is not a list, null included, is reported as a channel-error naming the
        // channel.
        if (!(reply instanceof List)) {
            callback.a(new y3.D_2("channel-error", "Unable to establish connection on channel: '" + channel + "'.", ""));
            return;
        }
        List l = (List) reply;
        // Example: a one-element list gives null, meaning success; a list of code, message and
        // details gives that error.
        callback.a(l.size() > 1 ? new y3.D_2((String) l.get(0), (String) l.get(1), (String) l.get(2)) : null);
    }
}
