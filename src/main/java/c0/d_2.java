/*
 * Audio source holder with a lifecycle state g, null until set, plus callback and executor fields.
 */
package c0;

import java.util.concurrent.Executor;

/** An audio source in state g, with recording callback k on executor j. */
public class d_2 {
    public State g;
    public Executor j;
    public P1.E_2 k;

    public enum State {
        CONFIGURED, STARTED, STOPPED, RELEASED
    }
}
