/*
 * Runnable that calls the encoder callback's a each time it runs.
 */
package g0;

/** Kind 1 tells the encoder callback that the input is ready. */
public final class A_2 implements Runnable {
    private final n_2 callback;

    public A_2(n_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a();
    }
}
