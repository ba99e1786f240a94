/*
 * Runnable that delivers one stored value to one observer each time it runs.
 */
package M;

/** Kind 29 hands the value to the observer. */
public final class i_2 implements Runnable {
    private final I.D0_2 observer;
    private final b0.b_2 value;

    public i_2(int kind, I.D0_2 observer, b0.b_2 value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        observer.a(value);
    }
}
