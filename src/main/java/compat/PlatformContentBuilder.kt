package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import content.ContentBuilder

class PlatformContentBuilder(clip: ClipData, source: Int) : ContentBuilder {
    private val b = ContentInfo.Builder(clip, source)
    override fun setLinkUri(uri: Uri?) { b.setLinkUri(uri) }
    override fun setExtras(extras: Bundle?) { b.setExtras(extras) }
    override fun build(): Any = b.build()
}
