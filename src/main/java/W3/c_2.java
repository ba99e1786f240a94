/*
 * Future callback that stays silent on success and logs failures at error level under the tag
 * VideoEncoderSession, with the session's toString and the error.
 */
package W3;

/** Kind 7: logs a failed encoder set-up of the session. */
public final class c_2 implements M.b_2 {
    final Object session;

    public c_2(int kind, Object session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        Y1.a_2.d("VideoEncoderSession", "VideoEncoder configuration failed: " + session, error);
    }
}
