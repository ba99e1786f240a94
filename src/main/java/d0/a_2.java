/*
 * Registers and unregisters recording callbacks only when record is an AudioRecord; any other
 * object, or null, is skipped.
 */
package d0;

import android.media.AudioRecord;
import java.util.concurrent.Executor;

/** Recording callbacks on an AudioRecord; other records have none. */
public final class a_2 {
    public static void i(Object record, c0.h_2 callback) {
        if (record instanceof AudioRecord) {
            ((AudioRecord) record).unregisterAudioRecordingCallback(callback);
        }
    }

    /**
     * The platform invokes the callback on executor rather than on the calling thread.
     */
    public static void e(Object record, Executor executor, c0.h_2 callback) {
        if (record instanceof AudioRecord) {
            ((AudioRecord) record).registerAudioRecordingCallback(executor, callback);
        }
    }
}
