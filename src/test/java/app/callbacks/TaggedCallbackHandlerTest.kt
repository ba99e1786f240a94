/*
 * Robolectric tests for TaggedCallbackHandler, whose integer kind picks what a callback does with
 * its target. Each test wraps a hand-written target, drives one callback and checks the entries
 * recorded in g, the tag that attachCompleter returns, or how the shared Pending future ended.
 * Helper h always passes null as the middle argument, and call builds a channel call whose replies
 * are appended to g.
 */
package app.callbacks

import android.hardware.*
import android.net.Uri
import android.os.*
import android.util.Size
import android.view.*
import app.tasks.Pending
import bridge.*
import cameraimpl.*
import capture.*
import io.flutter.view.TextureRegistry.SurfaceProducer as SP
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import pigeon.*
import pipeline.*
import processing.*
import sensors.*
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TaggedCallbackHandlerTest {
    class Throws { init { error("boom") } }
    private val g = mutableListOf<Any?>()
    private val pending = Pending()
    // The completer can be read here because getFuture runs its resolver while Pending is being
    // constructed, so the lateinit is already set.
    private val c = pending.completer
    private val app = RuntimeEnvironment.getApplication()
    private val ex = Executor { g += "exec"; it.run() }
    private fun h(k: Int, t: Any?) = TaggedCallbackHandler(k, null, t)
    private fun call(m: String?, a: Any?) = object : messaging.ChannelCall(m, a) { override fun respond(r: Any?) { g += r } }
    @Test fun simple() {
        h(6, PendingOperation { g += it }).onFailure(Exception("m"))
        TaggedCallbackHandler(0, replies.ErrorReply { g += it }).onFailure(RuntimeException())
        h(5, ResultForwarder { g += "f$it" }).onResult(1)
        h(0, ValueForwarder { g += "d$it" }).onResult(2)
        h(0, closeables.ClosableResource { g += "closed" }).onDone(object : tasks.TaskResult {})
        h(2, object : ImageReaderWrapper() { override fun dispatchImage(s: ImageSource) { g += pendingCount } }).onImageAvailable { null }
        // Kind 6 passes only the exception's message, and the ErrorReply gets
        // java.lang.RuntimeException for an exception that has no message.
        assertEquals("[m, java.lang.RuntimeException, f1, d2, closed, 1]", "$g")
        assertSame(pending.future, h(0, functions.Mapper { if (it == 1) pending.future else null }).apply(1))
    }
    @Test fun provideSurface() {
        val s = Surface(android.graphics.SurfaceTexture(0))
        val executors = mutableSetOf<Executor>()
        val handler = h(0, object : SP {
            override fun setCallback(c: SP.Callback) { g += c is runnables.SurfaceCallback }
            override fun setSize(w: Int, h: Int) { g += "${w}x$h" }
            override fun getSurface() = s.also { g += "get" }
        })
        val request = object : SurfaceRequestInfo(Size(4, 3)) {
            override fun supplySurface(s: Surface, e: Executor, r: java.util.function.Consumer<Any?>) { g += s; g += r is SurfaceReleaseCallback; executors += e }
        }
        handler.provideSurface(request)
        // The expected order is: callback registered, a size equal to the request's 4 by 3
        // resolution, one getSurface, then supplySurface with that surface and a
        // SurfaceReleaseCallback.
        assertEquals(listOf(true, "4x3", "get", s, true), g)
        handler.provideSurface(request)
        assertEquals(1, executors.size)
    }
    // Runs one image through an analyzer handler and returns the records plus whether the result
    // failed with a CaptureException; isDone is checked first so get never waits. With swap, the
    // first id read is 1 and later reads give 2.
    private fun cap(r: Int, src: ImageSource = ImageSource { null }, ab: Boolean = false, swap: Boolean = false): String {
        val req = object : CaptureRequest(r, ex) { override fun onError(e: CaptureException) { g += e.code } }
        val result = Pending()
        val p = object : CapturePipeline(req, ab, result.completer, { g += "retry${it.remainingRetries}" }) { override fun finish() { g += "finish" } }
        var n = 0
        h(0, object : imaging.ImageAnalyzerReader {
            override val currentRequest get() = CaptureRequestState(if (swap && n++ > 0) 2 else 1, p)
            override fun onImage(i: Any) { g += i }
        }).onImageAvailable(src)
        return "${g + (result.future.isDone && runCatching { result.future.get() }.exceptionOrNull()?.cause is CaptureException)}".also { g.clear() }
    }
    @Test fun imageAnalyzer() {
        assertEquals("[img, false]", cap(0, { "img" }))
        // An aborted pipeline, or a request whose id changes between reads, records nothing and
        // leaves the result open.
        assertEquals("[false][false]", cap(0, ab = true) + cap(0, swap = true))
        // A null image with one retry left calls finish, then calls the RetryHandler with
        // remainingRetries already at 0, and fails the result.
        assertEquals("[finish, retry0, true]", cap(1))
        // With no retries left, error code 2 is delivered through the request's executor, then
        // finish runs and the result fails; a throwing ImageSource behaves the same way.
        val f = "[exec, 2, finish, true]"
        assertEquals(f, cap(0))
        assertEquals(f, cap(0, { throw IllegalStateException() }))
    }
    @Test fun messages() {
        fun fin(m: InstanceManager) = h(0, FinalizerHandler(ProxyRegistrar(m))).handleMessage(listOf(7L), call(null, 0))
        fin { id, _ -> g += id }
        fin { _, _ -> throw ChannelError("c", "m", "d") }
        fin { _, _ -> error("x") }
        val x = "java.lang.IllegalStateException: x"
        // A success replies with a list holding null, and a ChannelError with its code, message
        // and details. Any other exception replies with its simple class name, its string form and
        // a cause-and-stack-trace text, which is checked by prefix.
        assertTrue("$g".startsWith("[7, [null], [c, m, d], [IllegalStateException, $x, Cause: null, Stacktrace: $x"))
        g.clear()
        // A kind-20 handler around a kind-0 KeyEventResponse handler: handled true gives true,
        // while a null message or an object without the flag gives false.
        h(20, h(0, KeyEventResponse { g += it })).run { onMessage(org.json.JSONObject("{\"handled\":true}")); onMessage(null); onMessage(org.json.JSONObject()) }
        // A list holding null is success; an error list and a non-list reply each log one failure
        // for identifier 9 and add nothing to g.
        h(25, StrongReferenceRemoval(9)).run { onMessage(listOf(null)); onMessage(listOf("c", "m", "d")); onMessage("x") }
        // Kinds 27, 28 and 0 give the three api names of the expected list, in that order. An
        // error list reports its code and message, a non-list reply reports a channel-error naming
        // the channel, and a list holding null reports nothing.
        for (k in listOf(27, 28, 0)) h(k, InstanceCreation { a, e -> g += "$a ${e.code} ${e.errorMessage}" }).run {
            onMessage(listOf(null)); onMessage(listOf("c", "m", null)); onMessage(1)
        }
        assertEquals(listOf(true, false, false) + listOf("AspectRatioStrategy", "Camera", "Camera2CameraControl").flatMap {
            listOf("$it c m", "$it channel-error Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.$it.pigeon_newInstance'.")
        }, g)
        assertEquals(2, ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").count { it.msg == "Failed to remove Dart strong reference with identifier: 9" })
    }
    @Test fun shutdown() {
        val reg = CameraRegistry()
        val rel = List(2) { Pending().also { f -> reg.cameras[it] = CameraUnit { f.future } } }
        var cancels = 0
        val (init, none) = Cancellable { cancels++ } to Pending()
        // Shutdown cancels the init once, empties reg.cameras and leaves the shared future open
        // until both releases complete; a runtime without cameras completes its completer by the
        // time attachCompleter returns.
        assertEquals("CameraX shutdownInternal", h(1, CameraRuntime(init, reg, ex)).attachCompleter(c))
        assertTrue(cancels == 1 && reg.cameras.isEmpty())
        rel[0].completer.set(null)
        assertFalse(pending.future.isDone)
        rel[1].completer.set(null)
        h(1, CameraRuntime(init, CameraRegistry(), ex)).attachCompleter(none.completer)
        assertTrue(pending.future.isDone && none.future.isDone)
    }
    @Test fun storedCompleters() {
        val (reg, s, o) = Triple(CameraRegistry(), SettableResult(), SurfaceOutputState())
        val a = object : audio.AudioSourceState(ex) { override fun release() { g += "release" } }
        // Kinds 12, 17 and 18 keep the completer in their target and return a tag, and the audio
        // release runs through the source's executor, hence exec before release.
        assertEquals("[CameraRepository-deinit, SettableFuture hashCode: ${s.hashCode()}, SurfaceOutputImpl close future complete, AudioSource-release]",
            "${listOf(h(12, reg), h(17, s), h(18, o), h(0, a)).map { it.attachCompleter(c) }}")
        assertEquals(listOf(c, c, c, "exec", "release", true), listOf(reg.deinitCompleter, s.completer, o.closeCompleter) + g + pending.future.isDone)
    }
    @Test fun deferredFetch() {
        val f = object : DeferredFetch { override fun fetch() = 1; override fun toString() = "F" }
        assertEquals("F [fetch@${SystemClock.uptimeMillis()}]", h(13, f).attachCompleter(c))
        ShadowLooper.idleMainLooper()
        assertEquals(1, pending.future.get())
    }
    @Test fun streamUpdate() {
        val ob = OptionBundle()
        val s = StreamUpdateSession().apply { builder.options = ob }
        val key = "androidx.camera.video.VideoCapture.streamUpdate"
        // The tag is the key followed by the completer's hash code in hex, and the same hash is
        // stored under that key in the options.
        assertEquals("$key[0x%x]".format(c.hashCode()), h(22, s).attachCompleter(c))
        assertEquals(c.hashCode(), ob.values[key])
        val cleanup = s.b.f[0] as video.StreamUpdateCleanup
        // Cancelling must set the cleanup's flag and remove it from the session's close listeners.
        pending.future.cancel(false)
        assertTrue(cleanup.flag.get() && s.b.f.isEmpty())
    }
    @Test fun construct() {
        // A Constructor target is called with no args, while a Class target yields an instance
        // even for Size, which has no no-arg constructor.
        assertTrue(h(15, Bundle::class.java.getConstructor()).construct() is Bundle && h(0, Size::class.java).construct() is Size)
        val t = Throws::class.java
        val e = runCatching { h(15, t.getConstructor()).construct() }.exceptionOrNull()!!
        // The failure names the class and keeps the thrown exception itself as the cause, rather
        // than a reflection wrapper.
        assertEquals(listOf("Failed to invoke constructor '${t.name}()' with no args", "boom"), listOf(e.message, e.cause!!.message))
        val u = runCatching { h(0, Class::class.java).construct() }.exceptionOrNull()!!
        assertTrue(u.message!!.startsWith("Unable to create instance of class java.lang.Class."))
    }
    @Test fun commitContent() {
        val v = h(0, object : editor.ContentReceiverView(app) {
            override fun onReceiveContent(p: ContentInfo) = null.also { g += p }; override fun onReceiveLegacy(p: Any) = p.also { g += it }
        })
        var fail = false
        val w = ime.InputContentHolder(object : ContentInfoWrapper(android.content.ClipDescription("d", arrayOf("a/b"))) {
            override fun requestPermission() { if (fail) throw SecurityException() }
            override fun unwrap() = null; override fun contentUri() = Uri.parse("c:1"); override fun linkUri() = Uri.parse("l:1")
        })
        // With flag 1 the content reaches onReceiveContent with source 2, the link URI, and the
        // given extras plus one added entry; returning null counts as accepted.
        assertTrue(v.commitContent(w, 1, Bundle().apply { putInt("k", 1) }))
        assertEquals(listOf(2, "l:1", 1, 2), (g[0] as ContentInfo).run { listOf(source, "$linkUri", extras!!.getInt("k"), extras!!.size()) })
        fail = true
        assertFalse(v.commitContent(w, 1, null))
        fun sdk(n: Int) = org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", n)
        sdk(Build.VERSION_CODES.R)
        try {
            assertFalse(v.commitContent(w, 0, null))
            assertEquals(2, (g[1] as content.LegacyContentBuilder).source)
        } finally { sdk(Build.VERSION_CODES.VANILLA_ICE_CREAM) }
    }
    @Test fun onMethodCall() {
        val sm = app.getSystemService(SensorManager::class.java)!!
        val (gyro, light) = listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT).map(ShadowSensor::newInstance)
        val l = object : SensorEventForwarder() { override fun onSensorChanged(e: SensorEvent?) {}; override fun onAccuracyChanged(s: Sensor?, a: Int) {} }
        sm.registerListener(l, light, 3)
        val hs = List(5) { SensorStreamHandler(sm, l, gyro) }
        val t = h(0, SensorsPlugin(hs[0], hs[1], hs[2], hs[3], hs[4]))
        val r = object : results.MethodResult { override fun success(r: Any?) { g += r }; override fun notImplemented() { g += "ni" } }
        // Call i sets period i on handler i, so Acceleration gets 0 and Barometer gets 4; the
        // unknown X call gets notImplemented.
        listOf("Acceleration", "Magnetometer", "UserAccelerometer", "Gyroscope", "Barometer", "X").forEachIndexed { i, n -> t.onMethodCall(call("set${n}SamplingPeriod", i), r) }
        assertTrue(runCatching { h(0, SensorsPlugin()).onMethodCall(call("setGyroscopeSamplingPeriod", 1), r) }.exceptionOrNull() is UninitializedPropertyAccessException)
        assertEquals("[0, 1, 2, 3, 4] [null, null, null, null, null, ni]", "${hs.map { it.samplingPeriod }} $g")
        val s = Shadows.shadowOf(sm)
        // The listener ends up registered for its handler's gyroscope and no longer for the light
        // sensor it was registered for at the start.
        assertTrue(s.hasListener(l, gyro) && !s.hasListener(l, light))
    }
}
