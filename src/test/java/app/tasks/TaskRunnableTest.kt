/*
 * Robolectric tests for TaskRunnable, one Runnable type whose last constructor argument, the kind,
 * chooses which deferred step run performs. Each test builds minimal fakes, calls run through the
 * run helper or a shorter constructor, and checks what the fakes recorded in seen or log, the
 * state left in their fields, or how a Pending future ended. Some tests change process-wide state
 * (the quirk map, a provider registry and SDK_INT) and restore it afterwards.
 */
package app.tasks

import android.bluetooth.*
import android.graphics.*
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.params.MeteringRectangle
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.util.Range
import android.util.Size
import android.view.Surface
import android.webkit.*
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture
import g0.y_2.*
import java.util.concurrent.*
import java.util.concurrent.atomic.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers

/** A completer and the future that it completes. */
class Pending {
    lateinit var completer: Completer<Any?>
    /**
     * getFuture runs the resolver right away, so completer is set before the constructor returns;
     * test is the resolver's tag.
     */
    val future: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer = it; "test" }
}

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val seen = mutableListOf<Any?>()
    /**
     * When set, the renderer hooks in sNode and tNode throw it after recording their input.
     */
    private var fail: RuntimeException? = null
    private val input = C.H_2 { false }

    private fun run(a: Any?, b: Any?, c: Any?, k: Int) = TaskRunnable(a, b, c, k).run()

    private fun sNode() = object : S.f_2() {
        override fun b(t: Runnable, x: v.k) {}
        override fun c(q: Int, r: Int): Any? = null
    }.apply {
        a = object : S.f_2.R() {
            override fun k(m: Any?) {}
            override fun e(i: C.H_2) { seen += i; fail?.let { throw it } }
        }
    }

    private fun tNode() = object : T.e_2() {
        override fun b(t: Runnable, x: v.k) {}
    }.apply { a = T.e_2.A { seen += it; fail?.let { throw it } } }

    private fun request(serviced: Boolean, hdr: Boolean = false) = object : C.O0_2() {
        override fun a() = serviced
    }.apply { c = C.H_2 { hdr }; b = Size(640, 480); d = Range(1, 30) }

    /**
     * Builds a recorder in state number state whose executor runs inline, so kind 8 finishes
     * within run.
     */
    private fun recorder(state: Int, req: C.O0_2?, flag: Boolean = true) = Z.D_2().apply {
        g = object : Z.F_2() { override fun o() = false }.apply {
            d0 = G3.t_2(null, null, null).apply { x = Z.T_2.values()[state]; u = req }
            d = L.j_2 { it.run() }
            E = AtomicReference(Z.e_2())
            v = HashMap<Any?, Any?>()
            l0 = flag
        }
    }

    @Test fun kind0ErrorOrResults() {
        val h = I.b_2().apply {
            b = object : I.ResultCallback {
                override fun onError(error: Throwable) { seen += error }
                override fun a(results: List<*>?) { seen += results }
            }
        }
        val e = RuntimeException()
        // A non-null error goes to onError and the results are not delivered; with a null error
        // the results go to a.
        run(e, h, listOf(1), 0)
        run(null, h, listOf(1), 0)
        assertEquals(listOf(e, listOf(1)), seen)
    }

    @Test fun kind1FirstMatchOnly() {
        fun entry(key: String) = object : I.J_2 {
            override fun g() = key
            override fun u() = androidx.lifecycle.B_2 { seen += this to it }
        }
        val l = object : androidx.lifecycle.C_2 {}
        val match = entry("k")
        // Only the first entry whose key matches gets the lifecycle owner; the later k entry and
        // the non-matching entries get nothing.
        run(arrayListOf(entry("x"), match, entry("k")), l, "k", 1)
        run(arrayListOf(entry("x")), l, "k", 1)
        assertEquals(listOf(match to l), seen)
    }

    @Test fun kind2LoadOrNoProvider() {
        val ex = Executors.newFixedThreadPool(1) as ThreadPoolExecutor
        val cb = f2.U0_2 { seen += it }
        var started: J0.m_2? = null
        val loader = object : J0.q_2() {
            override fun a(m: J0.m_2) { assertSame(ex, f); started = m }
        }
        val req = B1.c_2().apply { a = "fonts" }
        f2.T0_2.b["fonts"] = J0.r_2().apply { a = loader }
        // The registry entry is removed in finally, so the second call finds no provider.
        try { run(req, cb, ex, 2) } finally { f2.T0_2.b.clear() }
        // The loader already sees ex set on it, receives cb and ex, and the pool stays running.
        assertEquals(listOf(cb, ex, false), listOf(started!!.a, started!!.b, ex.isShutdown))
        run(req, cb, ex, 2)
        assertEquals("EmojiCompat font provider not available on this device.", (seen.single() as Throwable).message)
        // Without a provider, the callback gets the not-available error and the pool is shut down.
        assertTrue(ex.isShutdown)
    }

    @Test fun kinds3And6InitThenComplete() {
        for (mk in listOf({ h: Completer<Any?> -> TaskRunnable(sNode(), input, h) }, { h: Completer<Any?> -> TaskRunnable(tNode(), input, h) })) {
            fail = null
            val ok = Pending()
            mk(ok.completer).run()
            assertEquals(listOf(true, null), listOf(ok.future.isDone, ok.future.get()))
            fail = RuntimeException()
            val bad = Pending()
            mk(bad.completer).run()
            // Success completes with null; a hook failure fails the completer with that exact
            // exception, and the hook saw input both times.
            assertSame(fail, assertThrows(ExecutionException::class.java) { bad.future.get() }.cause)
        }
        assertEquals(listOf(input, input, input, input), seen)
    }

    @Test fun kinds4And7ByFlag() {
        val set = Runnable { seen += "set" }
        val unset = Runnable { seen += "unset" }
        for (flag in listOf(true, false)) {
            run(sNode().apply { j = flag }, set, unset, 4)
            run(tNode().apply { f = flag }, set, unset, 7)
        }
        // A true flag runs set and a false flag runs unset, for the j flag of kind 4 and the f
        // flag of kind 7.
        assertEquals(listOf("set", "set", "unset", "unset"), seen)
    }

    @Test fun kind5EdgeAndEntry() {
        val edge = object : S.o_2 {}
        val entry = mapOf("k" to 1).entries.first()
        run(B0.i_2 { e, en -> seen += e; seen += en }, edge, entry, 5)
        assertEquals(listOf(edge, entry), seen)
    }

    @Test fun kind8NewSession() {
        val quirks = e0.a_2.a.q
        // hdr input, quirk, flag l0, data space wanted
        for ((i, c) in listOf(listOf(false, true, true, g0.e_2.f), listOf(false, false, true, g0.e_2.d),
                listOf(false, true, false, g0.e_2.d), listOf(true, true, true, g0.e_2.e)).withIndex()) {
            // Rows read: HDR input, quirk present, flag l0, expected data space. For example, row
            // 0 (quirk and flag on, no HDR) expects f, dropping either of them gives d, and HDR
            // gives e.
            if (c[1] == true) quirks[MediaCodecDefaultDataSpaceQuirk::class.java] = MediaCodecDefaultDataSpaceQuirk() else quirks.clear()
            val req = request(false, c[0] as Boolean)
            // i % 3 * 2 gives states 0, 2, 4 and 0, each of which starts a new session.
            val rt = recorder(i % 3 * 2, req, c[2] as Boolean)
            val old = rt.g.d0
            run(rt, req, object : I.f1_2 {}, 8)
            val s = rt.g.d0
            assertNotSame(old, s)
            // The new session is INITIALIZING for req, and the encoder settings take the data
            // space and req's 640 by 480 size.
            assertEquals(listOf(Z.T_2.INITIALIZING, req, c[3], req.b), listOf(s.x, s.u, rt.g.e0_3.f, rt.g.e0_3.d))
        }
        // Clears the process-wide quirk map so other tests see no quirks.
        quirks.clear()
    }

    @Test fun kind8IgnoredKeptOrUnhandled() {
        val rt = recorder(0, null)
        val s = rt.g.d0
        run(rt, request(true), null, 8)
        assertSame(s, rt.g.d0)
        // A request that is already serviced is ignored with one Recorder log and leaves d0 as it
        // was.
        assertTrue(ShadowLog.getLogsForTag("Recorder").single().msg.startsWith("Ignore the SurfaceRequest "))
        val req = request(false)
        val kept = recorder(3, req)
        val k = kept.g.d0
        run(kept, req, null, 8)
        // State 3 with the same request keeps its session.
        assertSame(k, kept.g.d0)
        // State number 5 is rejected with an IllegalStateException.
        assertEquals("State ERROR is not handled",
            assertThrows(IllegalStateException::class.java) { run(recorder(5, null), request(false), null, 8) }.message)
    }

    @Test fun kind9Cancels() {
        val flag = AtomicBoolean()
        val s = I.O0_2()
        val l = object : Z.M_2 {}
        s.b.addCloseListener(l)
        s.e.add(l)
        run(flag, s, l, 9)
        // Kind 9 sets the shared flag and removes the listener from both the close listeners and
        // s.e.
        assertEquals(listOf(true, 0, 0), listOf(flag.get(), s.b.f.size, s.e.size))
    }

    @Test fun kind10OnlyBeforeStart() {
        val ex = Executor { it.run() }
        val cb = P1.E_2(23, null, null)
        for (st in c0.d_2.State.values()) {
            val src = c0.d_2().apply { g = st }
            // Ordinals 1 and 2 refuse registration with an AssertionError; ordinal 0 stores the
            // executor and callback in j and k, and later states leave both null.
            if (st.ordinal in 1..2) {
                assertEquals("The audio recording callback must be registered before the audio source is started.",
                    assertThrows(AssertionError::class.java) { run(src, ex, cb, 10) }.message)
            } else {
                run(src, ex, cb, 10)
                assertEquals(if (st.ordinal == 0) listOf(ex, cb) else listOf(null, null), listOf(src.j, src.k))
            }
        }
    }

    @Test fun kind11SetAndRegisterOnce() {
        val rec = AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096)
        fun stream(o: Any?) = object : c0.i_2() { override fun a() { seen += this } }.apply { this.o = o }
        val st = stream(rec)
        val owner = c0.o_2().apply { u = st }
        val cb = object : Z.x_2 {}
        val ex = L.j_2 { it.run() }
        run(owner, cb, ex, 11)
        val y = st.y
        run(owner, cb, ex, 11)
        // A second run reuses st.y and still calls a, and AudioRecord holds just one recording
        // callback afterwards.
        assertEquals(listOf(y, st, cb, ex, listOf(st, st)), listOf(st.y, y.a, st.v, st.w, seen))
        val monitor = ReflectionHelpers.getField<Any>(rec, "mRecordingInfoImpl")
        assertEquals(1, ReflectionHelpers.getField<List<*>>(monitor, "mRecordCallbackList").size)
        val old = stream(null)
        val was = Build.VERSION.SDK_INT
        fun sdk(n: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", n)
        sdk(Build.VERSION_CODES.P)
        try { run(c0.o_2().apply { u = old }, cb, ex, 11) } finally { sdk(was) }
        // On API P no y is created, but the callback is still stored in v.
        assertEquals(listOf(null, cb), listOf(old.y, old.v))
        st.r.set(true)
        // With r set, kind 11 refuses with IllegalStateException.
        assertEquals("AudioStream can not be started when setCallback.",
            assertThrows(IllegalStateException::class.java) { run(owner, cb, ex, 11) }.message)
    }

    @Test fun kind12EncoderError() {
        val cause = RuntimeException()
        TaskRunnable(object : g0.n_2 {
            override fun o(error: g0.h_2) { seen += error }
            override fun a() {}
        }, 0, "encode failed", cause).run()
        val error = seen.single() as g0.h_2
        // The four-argument form hands o an error carrying the given message and cause.
        assertEquals(listOf("encode failed", cause), listOf(error.message, error.cause))
    }

    private val log = mutableListOf<Any?>()
    /**
     * Records the channel and message, then replies with null at once, so each send completes
     * inside run.
     */
    private val mg = X3.f_2 { ch, m, r -> log += ch; log += m; r.f(null) }
    private fun r(s: String) { log += s }
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
    private fun err(p: Pending) = assertThrows(ExecutionException::class.java) { p.future.get() }.cause!!.message
    private fun enc(s: g0.y_2) = object : g0.D_2() {
        override fun g() = r("g"); override fun i() = r("i"); override fun m() = r("m"); override fun f() = r("f")
    }.apply { w = s; a = "enc" }

    private fun k13(s: g0.y_2, i: Any? = g0.C_2(), t: Boolean = false, e: Boolean = false, qk: Boolean = false): String {
        log.clear(); e0.a_2.a.q.clear()
        if (qk) e0.a_2.a.q[StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java] = Any()
        // Every state except ERROR gets a real AVC encoder, so f is null only in the ERROR case.
        val x = enc(s).apply { g = i; this.t = t; E = e; if (s != ERROR) f = android.media.MediaCodec.createEncoderByType("video/avc") }
        run(x, arrayListOf<Any>(), Runnable { log += "a" }, 13)
        // Returns the dequeue result, flag D, the recorded calls and the final state as one
        // string.
        return "${x.f?.dequeueInputBuffer(0)} ${x.D} $log ${x.w}"
    }

    @Test fun kind13StopCodec() {
        val s = "-1 false [a, i] CONFIGURED"
        // Runnable a always runs first. PENDING_START with g null calls i then m;
        // PENDING_START_PAUSED with t set calls m then f and sets D; PENDING_RELEASE calls g, sets
        // D and keeps its state with the codec still dequeuing. Flag E, the crash quirk and ERROR
        // each stop after i, and every case other than PENDING_RELEASE ends CONFIGURED.
        assertEquals(listOf("-1 false [a, i, m] CONFIGURED", "-1 true [a, m, f] CONFIGURED", "0 true [a, g] PENDING_RELEASE",
            s, s, "null false [a, i] CONFIGURED"), listOf(k13(PENDING_START, null),
            k13(PENDING_START_PAUSED, t = true), k13(PENDING_RELEASE), k13(CONFIGURED, e = true), k13(CONFIGURED, qk = true), k13(ERROR)))
    }

    @Test fun kind14AddObserver() {
        val v = b0.b_2(); val obs = I.D0_2 { log += it }; val ex = Executor { log += "ex"; it.run() }
        val o = g0.x_2().apply { o = HashMap<Any?, Any?>(); p = v }
        run(o, obs, ex, 14)
        assertThrows(NullPointerException::class.java) { run(o, null, ex, 14) }
        // The observer is stored with its executor, then gets the current value v through that
        // executor; a null observer throws NullPointerException.
        assertEquals(listOf(mapOf(obs to ex), "ex", v), listOf(o.o) + log)
    }

    @Test fun kind15PostCallback() {
        val cb = object : g0.n_2 { override fun o(e: g0.h_2) {}; override fun a() { log += "r" } }
        val x = enc(CONFIGURED); val input = g0.B_2().apply { l = x }
        for (s in listOf(CONFIGURED, ERROR)) { x.w = s; run(input, Executor { it.run() }, cb, 15) }
        x.w = CONFIGURED; run(input, Executor { throw RejectedExecutionException() }, cb, 15)
        // Only CONFIGURED posts to cb; a rejecting executor is logged under the encoder's tag a
        // instead of throwing.
        assertEquals(listOf("r", "Unable to post to the supplied executor."), log + logs("enc"))
    }

    @Test fun kind16And17Send() {
        var known = false
        val reg = object : E3.c_2() { override fun g() = g2.x_2.a() }.apply { r = c4.w_2 { known }; q = mg }
        val client = h4.e0_2().apply { a = h4.l_2().apply { a = reg } }; val wv = WebView(RuntimeEnvironment.getApplication())
        val cert = object : ClientCertRequest() {
            override fun getKeyTypes() = null; override fun getPrincipals() = null; override fun getHost() = ""; override fun getPort() = 0
            override fun ignore() {}; override fun cancel() {}; override fun proceed(k: java.security.PrivateKey?, c: Array<java.security.cert.X509Certificate>?) {}
        }
        val wr = WebResourceRequest::class.java
        // Each proxy call answers whether its first argument is the proxy itself, which is enough
        // for equals by identity.
        val req = java.lang.reflect.Proxy.newProxyInstance(wr.classLoader, arrayOf(wr)) { p, _, a -> p === a[0] }
        for (k in listOf(false, true)) { known = k; run(client, wv, cert, 16); run(client, wv, req, 17) }
        val ch = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
        // Across the two flag values, each kind sends exactly once on the client channel, with
        // client, view and request as the arguments.
        assertEquals(listOf("${ch}onReceivedClientCertRequest", listOf(client, wv, cert), "${ch}requestLoading", listOf(client, wv, req)), log)
    }

    @Test fun kind18SourceFailure() {
        val tr = object : u3.f_2() { override fun c(e: u3.d_2, b: Boolean, t: Throwable, r: m3.b_2) { log += e; log += t } }
        val entry = u3.d_2().apply { a = v3.a_2() }; tr.e = entry
        val owner = m3.l_2().apply { h = tr }; val fail = v3.c_2().apply { a = Exception() }
        run(owner, v3.a_2(), fail, 18); run(owner, entry.a, fail, 18)
        // A failure from another source is ignored; a failure from entry.a clears tr.e and hands c
        // the entry and the cause.
        assertEquals(listOf(null, entry, fail.a), listOf(tr.e) + log)
    }

    @Test fun kind19And20Reply() {
        val sink = object : s1.i_2() { override fun g(r: W3.q_2) { log += r } }; val reply = W3.q_2 { log += it }
        run(sink, x4.o_2().apply { o = 42L }, reply, 19)
        run(sink, arrayListOf(1), reply, 20)
        sink.w = N2.n_2 { "c$it" }; run(sink, arrayListOf(1), reply, 20)
        // The reply gets o's string form, or w's conversion of the list, or null when there is no
        // w, and then g receives the reply.
        assertEquals(listOf("42", reply, null, reply, "c[1]", reply), log)
    }

    @Test fun kind21ScreenFlash() {
        val l = object : N.i_2 {}; val f = Pending()
        run(v.U_2().apply { d = v.V_2 { t, l -> log += t - System.currentTimeMillis(); log += l } }, java.util.concurrent.atomic.AtomicReference(l), f.completer, 21)
        // The deadline lands 2900 to 3000 ms after the check time, the listener passes through,
        // and the completer completes.
        assertTrue(log[0] as Long in 2900..3000 && log[1] === l && f.future.isDone)
    }

    private fun focus(n: Int?) = object : v.w0_2() {
        // d keeps the first max points, each as a weight-1 rectangle over the crop; max comes from
        // e, which answers every key with n.
        override fun d(p: List<*>, n: Int, r: android.util.Rational, c: Rect, m: Int) = p.take(n).map { MeteringRectangle(c, 1) }
        override fun f(b: Boolean) { log += "f" }
    }.apply {
        d = true
        a = object : v.o_2() {
            // Calls to C log C, s logs the listener it gets, and G gives sequence 7.
            override fun C(l: Any?) { log += "C" }; override fun s(l: Any?) { log += l }; override fun G() = 7L; override fun x(m: Int) = 1
        }.apply { i = v.Zoom().apply { f = v.U0_2 { Rect(0, 0, 40, 30) } }; e = v.Characteristics { n } }
    }

    @Test fun kind22Focus() {
        val act = C.K_2().apply { a = listOf(1); b = listOf(2); c = listOf(3); d = 300 }
        val (f0, f1, f2, old, old2) = List(5) { Pending() }
        run(focus(1).apply { d = false }, f0.completer, act, 22); run(focus(null), f1.completer, act, 22)
        // An inactive control fails with Camera is not active, and a null region limit fails with
        // a message starting None of.
        assertEquals(listOf("Camera is not active.", "None of"), listOf(err(f0), err(f1)!!.take(7)))
        val timer = CompletableFuture<Any>()
        val c = focus(1).apply { t = old.completer; u_3 = old2.completer; i = timer; k = 4; c = L.e_2 { _, t, _ -> log += t; null } }
        run(c, f2.completer, act, 22)
        for (f in listOf(old, old2)) assertEquals("Cancelled by another startFocusAndMetering()", err(f))
        assertTrue(timer.isCancelled && c.o is v.t0_2 && c.g && !c.l)
        // A new start cancels both old completers and timer, calls C three times, triggers f and
        // adds the new t0_2 listener. It then schedules 5000 ms and the 300 ms auto-cancel, keeps
        // one region each in q, r and s, and bumps k from 4 to 5.
        assertEquals(listOf("C", "C", "C", "f", c.o, 5000L, 300L, "111 5"), log + "${c.q.size}${c.r.size}${c.s.size} ${c.k}")
        log.clear(); run(c, Pending().completer, act.apply { a = emptyList<Any>(); d = 0 }, 22)
        assertEquals(listOf("C", "C", "C", c.o, 5000L), log)
        // With no AF points and d at 0 there is no trigger and no auto-cancel; g is false and l is
        // true.
        assertTrue(!c.g && c.l && !c.m)
    }

    @Test fun kind23SurfacePrepared() {
        val cb = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {}; override fun onConfigureFailed(s: CameraCaptureSession) {}
            override fun onSurfacePrepared(s: CameraCaptureSession, sf: Surface) { log += s; log += sf }
        }
        val s = org.robolectric.shadow.api.Shadow.newInstanceOf(CameraCaptureSessionImpl::class.java); val sf = Surface(SurfaceTexture(0))
        run(w.f_2().apply { a = cb }, s, sf, 23)
        // Kind 23 forwards the session and surface to onSurfacePrepared.
        assertEquals(listOf(s, sf), log)
    }

    @Test fun kind24ServiceAdded() {
        val api = y3.l0_2().apply { a = mg }; val id = java.util.UUID(0, 1)
        for (sfx in listOf("", "x")) { api.b = sfx; run(y3.C0_2().apply { e = api }, BluetoothGattService(id, 0), "ok", 24) }
        val ch = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onServiceAdded"
        // An empty suffix uses the bare channel, and any other suffix is appended after a dot; the
        // arguments are the UUID text and the third run argument.
        assertEquals(listOf(ch, listOf("$id", "ok"), "$ch.x", listOf("$id", "ok")), log)
    }

    @Test fun kind25CloseGatt() {
        val g = List(2) { ShadowBluetoothGatt.newInstance(ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB")) }
        val m = y3.S0_2().apply { P.add(g[0]); t = y3.d0_2 { id, on, e, _ -> log.addAll(listOf(id, on, e)) } }
        run(m, g[0], "d1", 25); run(m, g[1], "d2", 25)
        assertEquals(listOf(true, false), g.map { Shadows.shadowOf(it).isClosed })
        // Only a gatt in P is closed, removed and reported as disconnected with a null error, plus
        // one BLE log line; an untracked gatt is left open and unreported.
        assertEquals(listOf(setOf<Any>(), "d1", false, null, "No STATE_DISCONNECTED for d1, closing gatt"), listOf(m.P) + log + logs("BLE"))
    }

    @Test fun defaultRequestDone() {
        val done = Pending().future; val l = v.m_2(); val mon = G3.u_2().apply { b = mutableListOf<Any?>(done, "other") }
        run(mon, l, done, 99)
        // Kind 99 removes the finished future from the monitor's list and logs the listener and
        // the monitor.
        assertEquals(listOf(listOf("other"), "RequestListener $l done $mon"), listOf(mon.b) + logs("RequestMonitor"))
    }
}
