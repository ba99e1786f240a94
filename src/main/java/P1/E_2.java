/*
 * Future callback that logs under the tag Recorder, at debug level on success and error level on
 * failure.
 */
package P1;

/** Kind 23: logs the outcome of configuring the session for the recorder task. */
public final class E_2 implements M.b_2 {
    final Object session;

    public E_2(int kind, Object recorderTask, Object session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object value) {
        // Ignores the value and logs only the stored session's toString.
        Y1.a_2.a("Recorder", "VideoEncoder is created: " + session);
    }

    @Override
    public void onFailure(Throwable error) {
        Y1.a_2.d("Recorder", "VideoEncoder Setup error: " + session, error);
    }
}
