/*
 * Platform recording callback that keeps a fixed reference to its stream; d0.a_2 registers and
 * unregisters it.
 */
package c0;

import android.media.AudioManager;

/** The recording callback of stream a. */
public final class h_2 extends AudioManager.AudioRecordingCallback {
    public final i_2 a;

    public h_2(i_2 a) {
        this.a = a;
    }
}
