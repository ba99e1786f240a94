/*
 * CallbackDispatcher bundles many unrelated small callbacks into one class. The integer kind picks
 * which branch each interface method runs, and target and argument are cast to whatever types that
 * branch expects, so a mismatched kind and argument pair fails with ClassCastException when the
 * callback fires, not at construction. attachCompleter starts asynchronous work and returns a
 * label, and apply chains a future step. f turns a channel reply into a GATT response or a
 * callback result, while d, b, createPrimitive and deliverResult each forward to the objects they
 * were given. The class holds no mutable state of its own; anything it changes lives in target or
 * argument.
 */
package app.dispatch

import C.B_2
import C.D0_2
import C.H_2
import C.K_2
import C.L0_2
import C.N0_2
import C.O0_2
import C.m_2
import C.z_2

import I.a0_2
import I.h0_2
import I.i0_2
import I.t0_2
import I.u0_2

import M.l_2
import M.n_2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.content.Context
import android.os.SystemClock

import androidx.concurrent.futures.CallbackToFutureAdapter

import app.tasks.TaskRunnable

import c4.j0_2

import com.google.common.util.concurrent.ListenableFuture

import f2.L7
import f2.a1_2

import java.security.GeneralSecurityException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import v.U_2
import v.k0_2

import y2.C_2
import y2.D_2

import y3.A0_2
import y3.C0_2
import y3.O_2
import y3.T_2
import y3.v0_2
import y3.w0_2

/**
 * Holds one of several small callbacks; [kind] selects which one runs and
 * [target] and [argument] are the values it works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?, val argument: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, t0_2, N0_2, M.a_2, X3.c_2 {

    /**
     * These two constructors fix kind to 6 or 7, which selects the matching branch in attachCompleter.
     */
    constructor(processor: S.f_2, config: H_2) : this(6, processor, config)

    constructor(processor: T.e_2, config: H_2) : this(7, processor, config)

    /**
     * Ignores kind: target must be a C_2 and argument a D_2, and the primitive is built from
     * key.a() and parameters.a(); a GeneralSecurityException from that call propagates to the
     * caller.
     */
    @Throws(GeneralSecurityException::class)
    fun createPrimitive(key: p2.g_2): Any? {
        val constructor = target as C_2
        val parameters = argument as D_2
        return constructor.a(key.a(), parameters.a())
    }

    /**
     * Only the final branch reads input; kinds 8, 10 and 12 build their future purely from target
     * and argument.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return when (kind) {
            8 -> {
                val capture = target as I.c_2
                val configs = argument as ArrayList<*>
                val engine = capture.d as B0.e_2
                // Quality and rotation come from the first config's options, defaulting to 100 and
                // 0; an empty configs list throws before either lookup, and requireNonNull throws
                // if a lookup yields null.
                val jpegQuality: Int = Objects.requireNonNull<Int>((configs[0] as a0_2).b.c(a0_2.j, 100) as Int?)
                val rotation: Int = Objects.requireNonNull<Int>((configs[0] as a0_2).b.c(a0_2.i, 0) as Int?)
                val renderer = (engine.p as W.e_2).u
                // The picture is only requested when the engine's renderer exists; otherwise the
                // exception is returned wrapped in n_2 instead of being thrown.
                if (renderer != null) {
                    val processor = renderer.p as S.f_2
                    l_2.f(CallbackToFutureAdapter.getFuture(S.d_2(processor, jpegQuality, rotation)))
                } else {
                    n_2(1, Exception("Failed to take picture: pipeline is not ready."))
                }
            }
            10 -> {
                val session = target as k0_2
                val surface: i0_2 = argument as L0_2
                // The three calls run in this fixed order (session.b, then surface.a, then
                // session.m), and the value of session.m() becomes the branch result.
                session.b()
                surface.a()
                session.m()
            }
            12 -> {
                val control = target as U_2
                val future = argument as ListenableFuture<*>
                // TimeUnit converts 3 seconds to 3000 ms, which is handed with the control's
                // scheduler to M.f_2 so the wrapped future is bounded by that time.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val scheduler: ScheduledExecutorService = control.c
                CallbackToFutureAdapter.getFuture(M.f_2(future, scheduler, timeoutMillis, 1))
            }
            else -> {
                val session = target as v.L0_2
                val deferrableSurfaces = argument as ArrayList<*>
                val surfaces = input as List<*>
                Y1.a_2.a("SyncCaptureSessionBase", "[$session] getSurface done with results: $surfaces")
                // An empty list and a list containing null are both reported rather than thrown;
                // only a fully non-null list reaches l_2.e.
                if (surfaces.isEmpty()) {
                    n_2(1, IllegalArgumentException("Unable to open capture session without surfaces"))
                } else if (surfaces.contains(null)) {
                    // surfaces and deferrableSurfaces must be index-aligned: for results [s0,
                    // null, s2] the error names deferrableSurfaces[1], and only the first null
                    // found by indexOf is reported.
                    n_2(1, h0_2("Surface closed", deferrableSurfaces[surfaces.indexOf(null)] as i0_2))
                } else {
                    l_2.e(surfaces)
                }
            }
        }
    }

    /**
     * Picks YUV only when both request.c.a() and info.d are true, otherwise DEFAULT.
     */
    override fun b(info: m_2) {
        val processor = target as S.f_2
        val request = argument as O0_2
        var format = U.f_2.DEFAULT
        if (request.c.a() && info.d) {
            format = U.f_2.YUV
        }
        val renderer = processor.a
        // These two calls run on every invocation, before the format comparison.
        U.i_2.d(renderer.a, true)
        U.i_2.c(renderer.c)
        // renderer.k(renderer.m) is re-run only when the format actually changes, so repeated
        // calls with the same format leave the renderer as it is.
        if (renderer.l != format) {
            renderer.l = format
            renderer.k(renderer.m)
        }
    }

    /**
     * Ignores kind and clears tracker.a before invoking the callback, so the callback already
     * observes the cleared flag.
     */
    fun deliverResult(result: c4.k) {
        val tracker = target as Q.b_2
        val callback = argument as j0_2
        tracker.a = false
        callback.a(result)
    }

    /**
     * The value parameter is not used; both branches pass target itself to the observer, and only
     * the cast differs: D0_2 for kind 2, C1.f_2 for every other kind.
     */
    override fun d(value: u0_2) {
        when (kind) {
            2 -> {
                val source = target as D0_2
                val observer = argument as t0_2
                observer.d(source)
            }
            else -> {
                val source = target as C1.f_2
                val observer = argument as t0_2
                observer.d(source)
            }
        }
    }

    /**
     * Every branch decodes reply the same way: a List longer than one element is an error triple
     * of code, message and details; a one-element List carries a possibly null result at index 0;
     * anything that is not a List, including null, is treated as a failed channel connection and
     * reported with code "channel-error".
     */
    override fun f(reply: Any?) {
        when (kind) {
            16 -> {
                val request = target as v0_2
                val device: BluetoothDevice = request.q
                val server: C0_2 = request.p
                val responseNeeded = request.o
                val channelName = argument as String
                // Status stays 0 on the error and channel-error paths; only a successful result
                // with a non-null c changes it.
                var status = 0
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        L7.a(y3.D_2(code, message, details))
                        val requestId = request.r
                        // A response is sent only when the request asked for one and the server's
                        // GATT server is non-null; error paths answer with offset 0 and server.k_2
                        // as the value.
                        if (responseNeeded) {
                            val gattServer: BluetoothGattServer? = server.h
                            gattServer?.sendResponse(device, requestId, 0, 0, server.k_2)
                        }
                    } else {
                        val result = reply[0] as T_2?
                        val requestId = request.r
                        if (responseNeeded) {
                            val gattServer: BluetoothGattServer? = server.h
                            if (gattServer != null) {
                                if (result != null) {
                                    val resultStatus = result.c
                                    if (resultStatus != null) {
                                        status = resultStatus.toInt()
                                    }
                                }
                                // Missing parts of the result fall back independently: a result
                                // with c null and b 4 is answered with status 0, offset 4 and
                                // value server.k_2 if result.a is null.
                                val offset = result?.b?.toInt() ?: 0
                                val value = result?.a ?: server.k_2
                                gattServer.sendResponse(device, requestId, status, offset, value)
                            }
                        }
                    }
                } else {
                    val message = "Unable to establish connection on channel: '$channelName'."
                    L7.a(y3.D_2("channel-error", message, ""))
                    val requestId = request.r
                    if (responseNeeded) {
                        val gattServer: BluetoothGattServer? = server.h
                        gattServer?.sendResponse(device, requestId, 0, 0, server.k_2)
                    }
                }
            }
            // Unlike the other kinds, no GATT response is sent here; the error, result or channel
            // failure is wrapped in k4.d_2 and given to callback.h.
            17 -> {
                val callback = target as y3.u0_2
                val channelName = argument as String
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        val failure = L7.a(y3.D_2(code, message, details))
                        callback.h(k4.d_2(failure))
                    } else {
                        val result = reply[0] as T_2?
                        callback.h(k4.d_2(result))
                    }
                } else {
                    val message = "Unable to establish connection on channel: '$channelName'."
                    val failure = L7.a(y3.D_2("channel-error", message, ""))
                    callback.h(k4.d_2(failure))
                }
            }
            // Kind 18 always answers when the GATT server exists, without checking whether a
            // response was requested, and uses GATT_FAILURE for the error triple, a null result
            // and a channel failure alike.
            18 -> {
                val request = target as A0_2
                val device: BluetoothDevice = request.p
                val server: C0_2 = request.o
                val channelName = argument as String
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        L7.a(y3.D_2(code, message, details))
                        val requestId = request.q
                        val gattServer: BluetoothGattServer? = server.h
                        gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, 0, server.k_2)
                    } else {
                        val result = reply[0] as O_2?
                        val requestId = request.q
                        if (result == null) {
                            val gattServer: BluetoothGattServer? = server.h
                            gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, 0, server.k_2)
                        } else {
                            val gattServer: BluetoothGattServer? = server.h
                            if (gattServer != null) {
                                // A non-null result with no status or offset is answered as status
                                // 0 at offset 0, with result.a as the value.
                                val status = result.c?.toInt() ?: 0
                                val offset = result.b?.toInt() ?: 0
                                gattServer.sendResponse(device, requestId, status, offset, result.a)
                            }
                        }
                    }
                } else {
                    val message = "Unable to establish connection on channel: '$channelName'."
                    L7.a(y3.D_2("channel-error", message, ""))
                    val requestId = request.q
                    val gattServer: BluetoothGattServer? = server.h
                    gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, 0, server.k_2)
                }
            }
            else -> {
                val request = target as w0_2
                val device: BluetoothDevice = request.p
                val server: C0_2 = request.o
                val channelName = argument as String
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        L7.a(y3.D_2(code, message, details))
                        val requestId = request.q
                        val offset = request.r
                        val gattServer: BluetoothGattServer? = server.h
                        gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, offset, server.k_2)
                    } else {
                        val result = reply[0] as O_2?
                        val requestId = request.q
                        val offset = request.r
                        if (result == null) {
                            val gattServer: BluetoothGattServer? = server.h
                            gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, offset, server.k_2)
                        } else {
                            val gattServer: BluetoothGattServer? = server.h
                            if (gattServer != null) {
                                val status = result.c?.toInt() ?: 0
                                // The result's offset wins only when present; with request.r 20
                                // and result.b null the reply goes out at offset 20.
                                val replyOffset = result.b?.toInt() ?: offset
                                gattServer.sendResponse(device, requestId, status, replyOffset, result.a)
                            }
                        }
                    }
                } else {
                    val message = "Unable to establish connection on channel: '$channelName'."
                    L7.a(y3.D_2("channel-error", message, ""))
                    val requestId = request.q
                    val offset = request.r
                    val gattServer: BluetoothGattServer? = server.h
                    gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, offset, server.k_2)
                }
            }
        }
    }

    /**
     * Each branch hands the completer to work that runs later and returns at once with a
     * descriptive label; the future is only resolved when that work, or whoever holds the stored
     * completer, completes it.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val cameraX = target as B_2
                val context = argument as Context
                val executor: Executor = cameraX.d
                // The start time is read here, before scheduling, so z_2 receives the moment
                // initialisation was requested rather than the moment it runs.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(z_2(cameraX, context, executor, 1, completer, elapsedRealtime))
                "CameraX initInternal"
            }
            3 -> {
                val request = target as O0_2
                @Suppress("UNCHECKED_CAST")
                val completerRef = argument as AtomicReference<Any?>
                // The completer is stored so that whoever holds this reference can complete the
                // future later. attachCompleter only returns the label.
                completerRef.set(completer)
                "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            6 -> {
                val processor = target as S.f_2
                val config = argument as H_2
                // The completer travels inside the TaskRunnable, which processor.b is given
                // together with v.k(0); kinds 6 and 7 differ only in the processor's type.
                processor.b(TaskRunnable(processor, config, completer), v.k(0))
                "Init GlRenderer"
            }
            7 -> {
                val processor = target as T.e_2
                val config = argument as H_2
                processor.b(TaskRunnable(processor, config, completer), v.k(0))
                "Init GlRenderer"
            }
            11 -> {
                val control = target as U_2
                val flashRef = argument as AtomicReference<*>
                // Runs on the executor returned by a1_2.d(); the trailing 21 is passed through to
                // TaskRunnable along with the control and flash reference.
                a1_2.d().execute(TaskRunnable(control, flashRef, completer, 21))
                "OnScreenFlashStart"
            }
            else -> {
                val control = target as v.w0_2
                val action = argument as K_2
                // Every kind not matched above lands here and runs on the control's own executor
                // b, passing 22 to TaskRunnable.
                control.b.execute(TaskRunnable(control, completer, action, 22))
                "startFocusAndMetering"
            }
        }
    }
}
