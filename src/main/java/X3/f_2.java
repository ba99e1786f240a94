/*
 * Messenger interface; C.y_2 calls a with the encoded message.
 */
package X3;

/** Sends an encoded message on a channel; the encoded reply goes to reply. */
public interface f_2 {
    void a(String channel, Object message, c_2 reply);
}
