/*
 * Robolectric tests for CallbackDispatcher, whose first constructor argument picks the behaviour
 * and whose other arguments are its targets. Executors and schedulers in the fakes queue into
 * tasks, so each test chooses when deferred work runs. err pulls the cause out of a failed future,
 * and GattShadow records every GATT server response into sent.
 */
package app.dispatch

import android.bluetooth.*
import androidx.concurrent.futures.ResolvableFuture
import app.dispatch.CallbackDispatcher as D
import app.tasks.Pending
import com.google.common.util.concurrent.ListenableFuture
import java.security.GeneralSecurityException
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicReference
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*
import org.robolectric.shadows.*

@Implements(BluetoothGattServer::class)
class GattShadow : ShadowBluetoothGattServer() {
    // Records the request id, status, offset and value, in that order, for each response.
    @Implementation
    override fun sendResponse(d: BluetoothDevice, id: Int, s: Int, o: Int, v: ByteArray?) = sent.add(listOf(id, s, o, v))
}
/**
 * File-level so the Robolectric-created shadow and the test share one list; nothing clears it
 * between tests.
 */
private val sent = mutableListOf<List<Any?>>()

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GattShadow::class])
class CallbackDispatcherTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val tasks = mutableListOf<Runnable>()
    private val seen = mutableListOf<Any?>()
    private val req = object : C.O0_2() { override fun a() = false }
    private fun err(f: ListenableFuture<*>) = runCatching { f.get() }.exceptionOrNull()!!.cause!!
    // Checks the returned tag and that the future is still open, so completion can be asserted
    // after the queued step runs.
    private fun g(c: D, l: String) = Pending().also { assertEquals(l, c.attachCompleter(it.completer)); assertFalse(it.future.isDone) }.future
    private fun proc(r: S.f_2.R?) = object : S.f_2() { override fun b(t: Runnable, x: v.k) { tasks += t }; override fun c(q: Int, r: Int) = "pic $q $r" }.apply { a = r }
    private val rd = object : S.f_2.R() { override fun k(m: Any?) { seen += m }; override fun e(i: C.H_2) { seen += i } }
    @Test fun createPrimitive() {
        val cd = D(0, y2.C_2 { k, p -> if (k == 0) throw GeneralSecurityException() else listOf(k, p) }, y2.D_2 { "p" })
        assertEquals(listOf("k", "p"), cd.createPrimitive(p2.g_2 { "k" }))
        // A GeneralSecurityException thrown by C_2 reaches the caller unchanged.
        assertThrows(GeneralSecurityException::class.java) { cd.createPrimitive(p2.g_2 { 0 }) }
    }
    @Test fun takePicture() {
        val w = object : W.e_2() {}.apply { u = object : W.e_2.P() {}.apply { p = proc(null) } }
        val cap = object : I.c_2() {}.apply { d = object : B0.e_2() {}.apply { p = w } }
        fun take(vararg kv: Pair<Any, Int>) = D(8, cap, arrayListOf(object : I.a0_2() {}.apply { b = I.a0_2.B { k, d -> mapOf(*kv)[k] ?: d } })).apply(null)
        // j maps to the first number and i to the second; keys that are not given fall back to the
        // defaults 100 and 0.
        assertEquals(listOf("pic 90 180", "pic 100 0"), listOf(take(I.a0_2.j to 90, I.a0_2.i to 180).get(), take().get()))
        w.u = null
        assertEquals("Failed to take picture: pipeline is not ready.", err(take()).message)
    }
    @Test fun timeout() {
        val ctl = v.U_2().apply { c = object : ScheduledThreadPoolExecutor(1) {
            override fun schedule(r: Runnable, d: Long, u: TimeUnit): ScheduledFuture<*>? { seen += u.toMillis(d); tasks += r; return null }
        } }
        val src = ResolvableFuture.create<Any?>()
        val r = D(12, ctl, src).apply(null).also { src.set("v") }
        val late = D(12, ctl, ResolvableFuture.create<Any?>()).apply(null)
        tasks[1].run()
        // Only the second scheduled timeout runs, failing late with TimeoutException, while r
        // already holds v; the first delay is 3000 ms.
        assertEquals(listOf("v", 3000L, true), listOf(r.get(), seen[0], err(late) is TimeoutException))
    }
    @Test fun sessionAndSurfaces() {
        val f = M.l_2.e(1)
        val s = object : v.k0_2 { override fun b() { seen += "b" }; override fun m(): ListenableFuture<*> { seen += "m"; return f } }
        assertSame(f, D(10, s, C.L0_2 { seen += "a" }).apply(null))
        // Kind 10 calls b, then the L0_2, then m, and returns m's future itself.
        assertEquals(listOf("b", "a", "m"), seen)
        val d1 = I.i0_2 {}
        fun apply(l: List<Any?>) = D(0, object : v.L0_2 { override fun toString() = "S" }, arrayListOf(I.i0_2 {}, d1)).apply(l)
        assertEquals(listOf("x"), apply(listOf("x")).get())
        assertEquals("[S] getSurface done with results: [x]", ShadowLog.getLogsForTag("SyncCaptureSessionBase")[0].msg)
        assertEquals("Unable to open capture session without surfaces", err(apply(listOf())).message)
        val e = err(apply(listOf("x", null))) as I.h0_2
        // A null at index 1 fails with Surface closed and names the second i0_2, d1.
        assertEquals(listOf("Surface closed", d1), listOf(e.message, e.a))
    }
    @Test fun outputFormat() {
        rd.m = "M"
        fun b(f: Boolean, d: Boolean) = D(0, proc(rd), req.apply { c = C.H_2 { f } })
            .b(object : C.m_2() {}.apply { this.d = d }).let { listOf(rd.l, seen.size) }
        val (y, d) = listOf(U.f_2.YUV, 1) to listOf(U.f_2.DEFAULT, 2)
        // YUV needs both the input flag and m_2.d. rd.k gets rd.m only when the format changes, so
        // seen grows on the first and third calls.
        assertEquals(listOf(y, y, d, d), listOf(b(true, true), b(true, true), b(true, false), b(false, true)))
        assertEquals(listOf("M", "M"), seen)
    }
    @Test fun resultAndObserver() {
        val t = object : Q.b_2() {}.apply { a = true }
        val res = object : c4.k {}
        D(0, t, c4.j0_2 { seen += t.a; seen += it }).deliverResult(res)
        val (a, b) = object : C.D0_2 {} to object : C1.f_2 {}
        D(2, a, I.t0_2 { seen += it }).d(b)
        D(5, b, I.t0_2 { seen += it }).d(a)
        // The observer sees t.a already false, and kinds 2 and 5 pass their stored target rather
        // than d's argument.
        assertEquals(listOf(false, res, a, b), seen)
    }
    @Test fun reply17() {
        val t = object : y3.T_2() {}
        listOf(listOf(t), listOf(null), listOf("c", "m", "d"), 5).forEach { D(17, y3.u0_2 { seen += it.a }, "ch").f(it) }
        val e = seen.drop(2).map { ((it as f2.L7).e as y3.D_2).run { listOf(code, message, details) } }
        // A list passes its first element on. An error list becomes a D_2 of its three parts, and
        // any other reply becomes a channel-error for ch with empty details.
        assertEquals(listOf(t, null, listOf("c", "m", "d"), listOf("channel-error", "Unable to establish connection on channel: 'ch'.", "")), seen.take(2) + e)
    }
    @Test fun gatt() {
        val (ok, fb) = byteArrayOf(1) to byteArrayOf(9)
        val dev = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        val s = y3.C0_2().apply { h = ctx.getSystemService(BluetoothManager::class.java)!!.openGattServer(ctx, object : BluetoothGattServerCallback() {}); k_2 = fb }
        val req = object : y3.v0_2() {}.apply { o = true; p = s; q = dev; r = 7 }
        val t = object : y3.T_2() {}.apply { a = ok; b = 3L; c = 5L }
        val o = object : y3.O_2() {}.apply { a = ok; b = 2L; c = 1L }
        val bad = listOf(listOf("c", "m", null), listOf(null), "bad")
        val ob = listOf(listOf(o)) + bad
        (listOf(listOf(t)) + bad).forEach { D(16, req, "ch").f(it) }
        req.o = false
        D(16, req, "ch").f(listOf(t))
        ob.forEach { D(18, object : y3.A0_2() {}.apply { this.o = s; p = dev; q = 4 }, "ch").f(it) }
        o.b = null
        ob.forEach { D(19, object : y3.w0_2() {}.apply { this.o = s; p = dev; q = 5; r = 20 }, "ch").f(it) }
        // A success sends the reply's bytes with its status and offset; for example, kind 16 sends
        // id 7, status 5 from t.c and offset 3 from t.b. Each bad reply sends the fallback bytes,
        // with status 0 for kind 16 and 257 for kinds 18 and 19. Kind 19 takes offset 20 from r
        // when O_2.b is null, and kind 16 sends nothing while req.o is false.
        val x = { id: Int, st: Int, off: Int, a: Int, b: Int -> listOf(listOf(id, a, b, ok)) + List(3) { listOf(id, st, off, fb) } }
        assertEquals(x(7, 0, 0, 5, 3) + x(4, 257, 0, 1, 2) + x(5, 257, 20, 1, 20), sent)
    }
    @Test fun initAndRecreate() {
        val f = g(D(1, object : C.B_2() {}.apply { d = Executor { tasks += it } }, ctx), "CameraX initInternal")
        tasks.single().run()
        // The queued task is a z_2, and running it completes the init future.
        assertTrue(tasks[0] is C.z_2 && f.isDone)
        val (ref, c) = AtomicReference<Any>() to Pending().completer
        assertEquals("SurfaceRequest-surface-recreation(${req.hashCode()})", D(3, req, ref).attachCompleter(c))
        // Kind 3 stores the completer in the reference and tags it with the request's hash code.
        assertSame(c, ref.get())
    }
    @Test fun glRenderer() {
        val cfg = C.H_2 { true }
        val fx = object : T.e_2() { override fun b(t: Runnable, x: v.k) { tasks += t } }.apply { a = T.e_2.A { seen += it } }
        for (cd in listOf(D(proc(rd), cfg), D(fx, cfg))) g(cd, "Init GlRenderer").let { tasks.removeAt(0).run(); assertTrue(it.isDone) }
        // Each renderer init passes the H_2 config to its node's hook, and completes only when the
        // queued task runs.
        assertEquals(listOf(cfg, cfg), seen)
    }
    @Test fun screenFlash() {
        val li = object : N.i_2 {}
        val ctl = v.U_2().apply { d = v.V_2 { t, l -> seen += t; seen += l } }
        val f = g(D(11, ctl, AtomicReference(li)), "OnScreenFlashStart")
        ShadowLooper.idleMainLooper()
        // After idling, the future is done, and the flash got the listener and a deadline at least
        // 2000 ms ahead.
        assertTrue(f.isDone && seen[1] === li && seen[0] as Long >= System.currentTimeMillis() + 2000)
    }
    @Test fun focus() {
        val ctl = object : v.w0_2() { override fun d(p: List<*>?, n: Int, r: android.util.Rational?, c: android.graphics.Rect?, m: Int) = p; override fun f(t: Boolean) {} }
        val f = g(D(0, ctl.apply { b = Executor { tasks += it }; d = false }, C.K_2()), "startFocusAndMetering")
        tasks.single().run()
        // With d false, the queued start fails with Camera is not active.
        assertEquals("Camera is not active.", err(f).message)
    }
}
