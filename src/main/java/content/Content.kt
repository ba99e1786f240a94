/*
 * Builds content payloads across API levels: below 31 the LegacyContentBuilder itself is the
 * payload, from 31 a ContentInfo is, and ViewContentCompat dispatches on the same boundary.
 */
package content

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import editor.ContentReceiverView

interface ContentBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): Any
}

/** Builds below API 31: the builder itself is the payload. */
class LegacyContentBuilder : ContentBuilder {
    /**
     * Callers fill these fields directly; clip, link and bundle start null and source starts at 0.
     */
    var clip: ClipData? = null
    var source = 0
    var link: Uri? = null
    var bundle: Bundle? = null
    override fun setLinkUri(uri: Uri?) { link = uri }
    override fun setExtras(extras: Bundle?) { bundle = extras }
    override fun build(): Any = this
}

object ViewContentCompat {
    /** Returns the part of [payload] that the view did not consume, or null. */
    @JvmStatic
    fun performReceiveContent(view: ContentReceiverView, payload: Any): Any? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) view.performReceiveContent(payload as ContentInfo) else view.onReceiveLegacy(payload)
}
