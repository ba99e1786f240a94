/*
 * Callback and wrapper types: a deferred fetch, a content-info wrapper that exposes its
 * ClipDescription and content and link URIs, and a sensor listener base.
 */
package app.callbacks

import android.content.ClipDescription
import android.hardware.SensorEventListener
import android.net.Uri

fun interface DeferredFetch {
    fun fetch(): Any?
}

abstract class ContentInfoWrapper(val description: ClipDescription) {
    abstract fun requestPermission()
    abstract fun unwrap(): Any?
    abstract fun contentUri(): Uri
    abstract fun linkUri(): Uri?
}

abstract class SensorEventForwarder : SensorEventListener
