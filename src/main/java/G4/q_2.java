/*
 * Callback whose a returns at once for any argument, so the replies that P2.a_2 decodes stop here.
 */
package G4;

/** The result callback of a channel call (kinds 9, 15, 16); a gets the error, or null, and needs nothing. */
public final class q_2 {
    public q_2(int kind) {
    }

    public void a(Throwable error) {
    }
}
