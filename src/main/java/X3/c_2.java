/*
 * Reply receiver; C.y_2 calls f with the decoded reply.
 */
package X3;

/** Receives the reply to a message sent on a channel. */
public interface c_2 {
    void f(Object reply);
}
