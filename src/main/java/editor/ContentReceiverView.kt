/*
 * View base adding the legacy receive path that ViewContentCompat uses below API 31.
 */
package editor

import android.content.Context
import android.view.View

abstract class ContentReceiverView(context: Context) : View(context) {
    /** Receives a payload built below API 31; returns what it did not consume. */
    abstract fun onReceiveLegacy(payload: Any): Any?
}
