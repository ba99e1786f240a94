package P1;

/** Kind 23: logs the outcome of configuring session c for recorder task b. */
public final class E_2 implements M.b_2 {
    final Object c;

    public E_2(int kind, Object b, Object c) {
        this.c = c;
    }

    @Override
    public void onSuccess(Object value) {
        Y1.a_2.a("Recorder", "VideoEncoder is created: " + c);
    }

    @Override
    public void onFailure(Throwable error) {
        Y1.a_2.d("Recorder", "VideoEncoder Setup error: " + c, error);
    }
}
