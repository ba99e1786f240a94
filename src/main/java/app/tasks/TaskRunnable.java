/*
 * Packs up to three captured arguments and an integer selector so that one Runnable type can carry
 * many different small deferred actions. The constructors only store fields. run() copies the
 * fields into locals, casts them to the types its selected case expects, and performs that case's
 * single action. These actions include completing a future, registering or removing a listener,
 * configuring a video encoder session, stopping an encoder, forwarding a platform callback over a
 * message channel, closing a Bluetooth connection and starting camera focus and metering.
 */
package app.tasks;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import I.D0_2;
import I.J_2;
import I.N0_2;
import I.O0_2;
import I.b_2;
import I.f1_2;
import I.j0_2;
import I.k;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import o.y1_2;

/** Runs one of several deferred actions, selected by {@code kind}, on up to three captured arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * Argument slots whose meaning and runtime type depend on kind. run() casts each one without a
     * check, so if kind and the stored objects don't match, the ClassCastException appears only
     * when run() executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the switch case in run(). Values 0 to 25 have dedicated cases. Any other value falls
     * into the default case, which treats the arguments as a request monitor, a listener and a
     * finished future.
     */
    public final int kind;

    /**
     * General constructor. The caller must pass objects whose types match what the chosen kind's
     * case casts them to, in first, second, third order.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 3, so run() applies the node's handler to the input and then settles the
     * completer with null, or with the RuntimeException the handler threw.
     */
    public TaskRunnable(S.f_2 node, C.H_2 input, Completer completer) {
        this.kind = 3;
        this.first = node;
        this.second = input;
        this.third = completer;
    }

    /**
     * Same shape as the kind 3 constructor but fixes kind to 6, which runs the same
     * apply-then-complete sequence on the T.e_2 node.
     */
    public TaskRunnable(T.e_2 node, C.H_2 input, Completer completer) {
        this.kind = 6;
        this.first = node;
        this.second = input;
        this.third = completer;
    }

    /**
     * Fixes kind to 12. The int parameter is not stored, and the fields are reordered so that
     * run() finds the cause in first, the callback in second and the message in third.
     */
    public TaskRunnable(g0.n_2 callback, int ignored, String message, Throwable cause) {
        this.kind = 12;
        this.second = callback;
        this.third = message;
        this.first = cause;
    }

    @Override
    public final void run() {
        // Loop index, used only by case 1.
        int i = 0;
        Object firstArg = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) firstArg;
                b_2 resultHolder = (b_2) secondArg;
                List results = (List) thirdArg;
                // Case 0 reports exactly one outcome: a non-null error goes to onError, otherwise
                // the result list is passed to a().
                if (error != null) {
                    resultHolder.b.onError(error);
                    return;
                } else {
                    resultHolder.b.a(results);
                    return;
                }
            case 1:
                ArrayList entries = (ArrayList) firstArg;
                androidx.lifecycle.C_2 listener = (androidx.lifecycle.C_2) secondArg;
                String key = (String) thirdArg;
                try {
                    int size = entries.size();
                    // Linear scan for the first entry whose g() equals key by value;
                    // Intrinsics.areEqual tolerates null on either side. Every branch inside the
                    // match returns, so later entries with the same key are never examined.
                    while (i < size) {
                        Object next = entries.get(i);
                        i++;
                        J_2 entry = (J_2) next;
                        if (Intrinsics.areEqual(entry.g(), key)) {
                            androidx.lifecycle.B_2 source = entry != null ? entry.u() : null;
                            // Only the matching entry's u() source has the listener passed to j().
                            // A null source ends the search without registering anything.
                            if (source != null) {
                                source.j(listener);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    return;
                }
            case 2:
                B1.c_2 request = (B1.c_2) firstArg;
                f2.U0_2 loadCallback = (f2.U0_2) secondArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) thirdArg;
                try {
                    // A null provider becomes a RuntimeException so that it reaches the same catch
                    // block as any other failure.
                    J0.r_2 provider = f2.T0_2.a(request.a);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    J0.q_2 loader = provider.a;
                    // The executor is written while holding the loader's lock object d, before the
                    // load request below is issued through the same loader.
                    synchronized (loader.d) {
                        loader.f = executor;
                    }
                    // On success the executor stays running and is handed, with the load callback,
                    // to the J0.m_2 wrapper passed to the loader.
                    provider.a.a(new J0.m_2(loadCallback, executor));
                    return;
                } catch (Throwable t) {
                    loadCallback.a(t);
                    executor.shutdown();
                    return;
                }
            case 3:
                S.f_2 processorNode = (S.f_2) firstArg;
                C.H_2 processorInput = (C.H_2) secondArg;
                Completer processorCompleter = (Completer) thirdArg;
                try {
                    // Only a RuntimeException is mapped onto the future. Checked exceptions cannot
                    // arise here, and an Error would propagate out of run() with the completer
                    // left unsettled.
                    processorNode.a.e(processorInput);
                    processorCompleter.set(null);
                    return;
                } catch (RuntimeException e) {
                    processorCompleter.setException(e);
                    return;
                }
            case 4:
                S.f_2 stateNode = (S.f_2) firstArg;
                Runnable onSet = (Runnable) secondArg;
                Runnable onUnset = (Runnable) thirdArg;
                // Exactly one of the two runnables executes. The choice follows the node's j flag
                // as read when run() executes, not when the task was built.
                if (stateNode.j) {
                    onSet.run();
                    return;
                } else {
                    onUnset.run();
                    return;
                }
            case 5:
                ((B0.i_2) firstArg).N((S.o_2) secondArg, (Map.Entry) thirdArg);
                return;
            case 6:
                T.e_2 effectNode = (T.e_2) firstArg;
                C.H_2 effectInput = (C.H_2) secondArg;
                Completer effectCompleter = (Completer) thirdArg;
                try {
                    // Same contract as case 3: a RuntimeException from the handler fails the
                    // future, otherwise it completes with null.
                    effectNode.a.e(effectInput);
                    effectCompleter.set(null);
                    return;
                } catch (RuntimeException e) {
                    effectCompleter.setException(e);
                    return;
                }
            case 7:
                T.e_2 flagNode = (T.e_2) firstArg;
                Runnable whenFlagged = (Runnable) secondArg;
                Runnable otherwise = (Runnable) thirdArg;
                // Same pattern as case 4, keyed on the node's f flag.
                if (flagNode.f) {
                    whenFlagged.run();
                    return;
                } else {
                    otherwise.run();
                    return;
                }
            case 8:
                Z.D_2 recorderTask = (Z.D_2) firstArg;
                C.O0_2 surfaceRequest = (C.O0_2) secondArg;
                f1_2 configInput = (f1_2) thirdArg;
                // A surface request is considered only if a() reports it as not yet serviced. A
                // serviced request skips straight to the log line at the end of the case.
                if (!surfaceRequest.a()) {
                    G3.t_2 currentSession = recorderTask.g.d0;
                    int sessionOrdinal = currentSession.x.ordinal();
                    boolean keepCurrent = false;
                    // The current session's state ordinal decides reuse. Ordinals 1 and 3 keep it
                    // only when it was built for this same request and the recorder's o() is
                    // false. Ordinals 0, 2 and 4 never keep it, and any other ordinal throws.
                    // Example: ordinal 3 with u pointing at a different request gives keepCurrent
                    // false, so a new session is built.
                    if (sessionOrdinal == 1 || sessionOrdinal == 3) {
                        keepCurrent = currentSession.u == surfaceRequest && !recorderTask.g.o();
                    } else if (sessionOrdinal != 0 && sessionOrdinal != 2 && sessionOrdinal != 4) {
                        throw new IllegalStateException("State " + currentSession.x + " is not handled");
                    }
                    if (!keepCurrent) {
                        Z.F_2 recorder = recorderTask.g;
                        A2.a_2 sessionParam = recorder.e;
                        L.j_2 sequentialExecutor = recorder.d;
                        // The fresh session is built from the recorder's e, d and c fields. It
                        // becomes d0 below, before its configuration finishes.
                        G3.t_2 newSession = new G3.t_2(sessionParam, sequentialExecutor, recorder.c);
                        Z.e_2 spec = (Z.e_2) Z.F_2.l(recorderTask.g.E);
                        C.H_2 requestInput = surfaceRequest.c;
                        // Codec info is derived from the request's input, the spec resolved from
                        // the recorder's E field, and the recorder's v field.
                        f0.b_2 codecInfo = f0.d_2.c(requestInput, spec, recorderTask.g.v);
                        Z.k specValue = spec.a;
                        Size resolution = surfaceRequest.b;
                        Range frameRange = surfaceRequest.d;
                        k profile = codecInfo.c;
                        y0.c_2 configSupplier;
                        // When the codec info carries a profile, the supplier that also receives
                        // that profile is used; otherwise the variant without it is used. Both get
                        // the codec name, config input, spec value, resolution, request input and
                        // frame range.
                        if (profile != null) {
                            String codecName = codecInfo.a;
                            configSupplier = new y1_2(codecName, configInput, specValue, resolution, profile, requestInput, frameRange);
                        } else {
                            configSupplier = new f0.e_2(codecInfo.a, configInput, specValue, resolution, requestInput, frameRange);
                        }
                        g0.d_2 encoderConfig = (g0.d_2) configSupplier.get();
                        boolean dataSpaceEnabled = recorderTask.g.l0;
                        // The config is rebuilt only when its f equals e_2.d, the recorder's l0
                        // flag is set and the quirk lookup returns an instance. In that case the
                        // builder copies every field unchanged except f, which becomes e_2.f.
                        if (encoderConfig.f == g0.e_2.d) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) e0.a_2.a.j(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceEnabled && quirk != null) {
                                g0.c_2 builder = new g0.c_2();
                                builder.a = encoderConfig.a;
                                builder.b = encoderConfig.b;
                                builder.c = encoderConfig.c;
                                builder.d = encoderConfig.d;
                                builder.e = encoderConfig.e;
                                builder.f = encoderConfig.f;
                                builder.g = encoderConfig.g;
                                builder.h = encoderConfig.h;
                                builder.i = encoderConfig.i;
                                builder.j = encoderConfig.j;
                                builder.f = g0.e_2.f;
                                encoderConfig = builder.a();
                            }
                        }
                        // The final config is stored on the recorder before configuration starts,
                        // whether or not it was rebuilt.
                        recorderTask.g.e0_3 = encoderConfig;
                        ListenableFuture configureFuture;
                        // configure proceeds only from state ordinal 0. A session in any other
                        // state yields a future built from an IllegalStateException instead of
                        // throwing.
                        if (newSession.x.ordinal() != 0) {
                            configureFuture = new M.n_2(1, new IllegalStateException("configure() shouldn't be called in " + newSession.x));
                        } else {
                            // State moves to INITIALIZING and u records the request before the
                            // futures are created. CallbackToFutureAdapter runs each resolver
                            // during getFuture, so those resolvers already see these fields.
                            newSession.x = Z.T_2.INITIALIZING;
                            newSession.u = surfaceRequest;
                            Y1.a_2.a("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            newSession.y = CallbackToFutureAdapter.getFuture(new Z.S_2(newSession, 0));
                            newSession.A = CallbackToFutureAdapter.getFuture(new Z.S_2(newSession, 1));
                            ListenableFuture encoderFuture = CallbackToFutureAdapter.getFuture(new j0_2(newSession, surfaceRequest, encoderConfig, 1));
                            // A callback on the encoder future runs on the session's q executor.
                            // configureFuture is then derived from that same future through
                            // M.l_2.f.
                            M.l_2.a(encoderFuture, new W3.c_2(7, newSession), newSession.q);
                            configureFuture = M.l_2.f(encoderFuture);
                        }
                        Z.F_2 owningRecorder = recorderTask.g;
                        // The new session replaces d0 at once, before configureFuture completes.
                        // The completion callback then runs on the recorder's d executor with both
                        // the task and the new session.
                        owningRecorder.d0 = newSession;
                        M.l_2.a(configureFuture, new P1.E_2(23, recorderTask, newSession), owningRecorder.d);
                        return;
                    }
                }
                // Reached when the request is already serviced, or when the current session is
                // kept for it.
                Y1.a_2.i("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.a() + " VideoEncoderSession: " + recorderTask.g.d0 + " has been configured with a persistent in-progress recording.");
                return;
            case 9:
                AtomicBoolean cancelled = (AtomicBoolean) firstArg;
                N0_2 pendingUpdate = (O0_2) secondArg;
                Z.M_2 updateListener = (Z.M_2) thirdArg;
                // The check's condition comes from f2.Z0_2.b(), and its message states that this
                // cancellation must run on the main thread.
                y0.d_2.g("Surface update cancellation should only occur on main thread.", f2.Z0_2.b());
                // The flag is set before the listener is removed from either collection.
                cancelled.set(true);
                pendingUpdate.b.f.remove(updateListener);
                pendingUpdate.e.remove(updateListener);
                return;
            case 10:
                c0.d_2 audioSource = (c0.d_2) firstArg;
                Executor callbackExecutor = (Executor) secondArg;
                P1.E_2 recordingCallback = (P1.E_2) thirdArg;
                // Registration is accepted only at state ordinal 0, where the executor and
                // callback are stored. Ordinals 1 and 2 are treated as a programming error, and
                // any higher ordinal returns without storing the callback.
                int stateOrdinal = audioSource.g.ordinal();
                if (stateOrdinal == 0) {
                    audioSource.j = callbackExecutor;
                    audioSource.k = recordingCallback;
                    return;
                } else if (stateOrdinal == 1 || stateOrdinal == 2) {
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                } else {
                    return;
                }
            case 11:
                c0.o_2 streamOwner = (c0.o_2) firstArg;
                Z.x_2 streamCallback = (Z.x_2) secondArg;
                L.j_2 streamExecutor = (L.j_2) thirdArg;
                c0.i_2 audioStream = streamOwner.u;
                // The stream must not be started (r false) when its callback is replaced. a() runs
                // before the new callback and executor are stored.
                y0.d_2.g("AudioStream can not be started when setCallback.", !audioStream.r.get());
                audioStream.a();
                audioStream.v = streamCallback;
                audioStream.w = streamExecutor;
                // From Android Q on, the stream's y callback is re-registered with the new
                // executor. Any existing y is first passed to d0.a_2.i with o, and y is created
                // lazily once, then reused on later calls. Below Q, only the two fields are
                // updated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    c0.h_2 existingCallback = audioStream.y;
                    if (existingCallback != null) {
                        d0.a_2.i(audioStream.o, existingCallback);
                    }
                    if (audioStream.y == null) {
                        audioStream.y = new c0.h_2(audioStream);
                    }
                    d0.a_2.e(audioStream.o, streamExecutor, audioStream.y);
                    return;
                }
                return;
            case 12:
                ((g0.n_2) secondArg).o(new g0.h_2((String) thirdArg, (Throwable) firstArg));
                return;
            case 13:
                g0.D_2 encoder = (g0.D_2) firstArg;
                ArrayList returnedBuffers = (ArrayList) secondArg;
                Runnable afterStop = (Runnable) thirdArg;
                // In ERROR state the codec is neither stopped nor flushed, but afterStop and the
                // state handling below still run.
                if (encoder.w != g0.y_2.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        Y1.a_2.a(encoder.a, "encoded data and input buffers are returned");
                    }
                    // stop() is used when g is not a g0.C_2, when E is set, or when the quirk
                    // lookup returns an instance. Otherwise stop() is used if t is set and flush()
                    // if not, and both of those paths set D.
                    if (!(encoder.g instanceof g0.C_2) || encoder.E || e0.a_2.a.j(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        Y1.a_2.a(encoder.a, "mMediaCodec.stop()");
                        encoder.f.stop();
                    } else if (encoder.t) {
                        Y1.a_2.a(encoder.a, "mMediaCodec.stop()");
                        encoder.f.stop();
                        encoder.D = true;
                    } else {
                        Y1.a_2.a(encoder.a, "mMediaCodec.flush()");
                        encoder.f.flush();
                        encoder.D = true;
                    }
                }
                // afterStop runs after the codec call and before w is read, so the state checked
                // below includes any change it makes.
                afterStop.run();
                g0.y_2 state = encoder.w;
                // A pending release calls g() and skips reconfiguration and any restart.
                if (state == g0.y_2.PENDING_RELEASE) {
                    encoder.g();
                    return;
                }
                // i() is skipped whenever D is set, including when one of the branches above has
                // just set it.
                if (!encoder.D) {
                    encoder.i();
                }
                encoder.k(g0.y_2.CONFIGURED);
                // A start requested while stopping is replayed through m(). PENDING_START_PAUSED
                // additionally calls f() after the start.
                if (state == g0.y_2.PENDING_START || state == g0.y_2.PENDING_START_PAUSED) {
                    encoder.m();
                    if (state == g0.y_2.PENDING_START_PAUSED) {
                        encoder.f();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                g0.x_2 observable = (g0.x_2) firstArg;
                D0_2 observer = (D0_2) secondArg;
                Executor observerExecutor = (Executor) thirdArg;
                Map observers = observable.o;
                // These checks throw NullPointerException for a null observer or executor before
                // anything is added to the map.
                Objects.requireNonNull(observer);
                Objects.requireNonNull(observerExecutor);
                // Map.put replaces the executor if this observer was already registered. The
                // observer is then sent the current value p on its own executor right away.
                observers.put(observer, observerExecutor);
                b0.b_2 currentValue = observable.p;
                observerExecutor.execute(new M.i_2(29, observer, currentValue));
                return;
            case 15:
                g0.B_2 encoderInput = (g0.B_2) firstArg;
                Executor postExecutor = (Executor) secondArg;
                g0.n_2 encoderCallback = (g0.n_2) thirdArg;
                g0.D_2 owningEncoder = encoderInput.l;
                // Nothing is posted once the owning encoder is in ERROR. A
                // RejectedExecutionException from the executor is logged rather than propagated.
                if (owningEncoder.w != g0.y_2.ERROR) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        postExecutor.execute(new g0.A_2(encoderCallback, 1));
                    } catch (RejectedExecutionException e) {
                        Y1.a_2.d(owningEncoder.a, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            case 16:
                h4.e0_2 webViewClient = (h4.e0_2) firstArg;
                WebView webView = (WebView) secondArg;
                ClientCertRequest clientCertRequest = (ClientCertRequest) thirdArg;
                h4.l_2 clientApi = webViewClient.a;
                G4.q_2 certReply = new G4.q_2(9);
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Intrinsics.checkNotNullParameter(clientCertRequest, "requestArg");
                E3.c_2 registrar = clientApi.a;
                // If d() does not find the client in the registrar's instance manager, the error
                // is reported through C.g0_2.y and no message is sent.
                if (!((c4.w_2) registrar.r).d(webViewClient)) {
                    C.g0_2.y("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    X3.f_2 messenger = (X3.f_2) registrar.q;
                    X3.m_2 codec = registrar.g();
                    // The message carries the client, web view and request in that order. The
                    // reply handler wraps certReply.
                    new C.y_2(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                            codec, null, 11).Z(CollectionsKt.listOf(webViewClient, webView, clientCertRequest), new h4.L_2(4, certReply));
                }
                return;
            case 17:
                h4.e0_2 loadingClient = (h4.e0_2) firstArg;
                WebView loadingWebView = (WebView) secondArg;
                WebResourceRequest webResourceRequest = (WebResourceRequest) thirdArg;
                h4.l_2 loadingApi = loadingClient.a;
                G4.q_2 loadingReply = new G4.q_2(9);
                Intrinsics.checkNotNullParameter(loadingWebView, "webViewArg");
                Intrinsics.checkNotNullParameter(webResourceRequest, "requestArg");
                E3.c_2 loadingRegistrar = loadingApi.a;
                // Same lookup-then-send pattern as case 16, for the request-loading callback.
                if (!((c4.w_2) loadingRegistrar.r).d(loadingClient)) {
                    C.g0_2.y("missing-instance-error",
                            "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    X3.f_2 loadingMessenger = (X3.f_2) loadingRegistrar.q;
                    X3.m_2 loadingCodec = loadingRegistrar.g();
                    new C.y_2(loadingMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                            loadingCodec, null, 11).Z(CollectionsKt.listOf(loadingClient, loadingWebView, webResourceRequest), new h4.L_2(5, loadingReply));
                }
                return;
            case 18:
                m3.l_2 transferOwner = (m3.l_2) firstArg;
                v3.a_2 failedSource = (v3.a_2) secondArg;
                v3.d_2 failure = (v3.d_2) thirdArg;
                u3.f_2 tracker = transferOwner.h;
                // The failure is cast to v3.c_2 to read its cause, so a failure of any other type
                // throws ClassCastException here.
                Throwable cause = ((v3.c_2) failure).a;
                Intrinsics.checkNotNullParameter(failedSource, "source");
                Intrinsics.checkNotNullParameter(cause, "cause");
                u3.d_2 active = tracker.e;
                // Only a failure from the source currently held in e is handled; a failure from
                // any other source is ignored. e is cleared before u3.f_2.c runs, so the tracker
                // no longer holds that entry during the call.
                if (active != null && failedSource == active.a) {
                    tracker.e = null;
                    u3.f_2.c(tracker, active, false, cause, new m3.b_2(4, tracker, cause), 2);
                    return;
                }
                return;
            case 19:
                s1.i_2 resultSink = (s1.i_2) firstArg;
                x4.o_2 counter = (x4.o_2) secondArg;
                W3.q_2 reply = (W3.q_2) thirdArg;
                // counter.o is read as a Number and its long value is sent as a decimal string;
                // for example, 42L becomes "42".
                reply.c(String.valueOf(((Number) counter.o).longValue()));
                resultSink.g(reply);
                return;
            case 20:
                s1.i_2 listSink = (s1.i_2) firstArg;
                ArrayList items = (ArrayList) secondArg;
                W3.q_2 listReply = (W3.q_2) thirdArg;
                N2.n_2 converter = listSink.w;
                // Without a converter w, the reply receives null instead of the converted list.
                listReply.c(converter != null ? converter.e(items) : null);
                listSink.g(listReply);
                return;
            case 21:
                v.U_2 flashTask = (v.U_2) firstArg;
                AtomicReference listenerRef = (AtomicReference) secondArg;
                Completer flashCompleter = (Completer) thirdArg;
                Y1.a_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                // The deadline passed to a() is three seconds after the current wall-clock time,
                // for example now plus 3000 ms. The listener is read from the reference at run
                // time.
                flashTask.d.a(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3L), (N.i_2) listenerRef.get());
                flashCompleter.set(null);
                return;
            case 22:
                v.w0_2 focusControl = (v.w0_2) firstArg;
                Completer focusCompleter = (Completer) secondArg;
                C.K_2 focusAction = (C.K_2) thirdArg;
                // An inactive control fails the request immediately, without touching any earlier
                // focus state.
                if (!focusControl.d) {
                    focusCompleter.setException(new C.o_2("Camera is not active."));
                    return;
                }
                Rect cropRegion = ((v.U0_2) focusControl.a.i.f).d();
                Rational aspectRatio = focusControl.e;
                // Without a stored aspect ratio, the region from d() supplies it. For example, a
                // 4000x3000 region gives a ratio equal to 4/3.
                if (aspectRatio == null) {
                    Rect fullRegion = ((v.U0_2) focusControl.a.i.f).d();
                    aspectRatio = new Rational(fullRegion.width(), fullRegion.height());
                }
                // A camera that reports no maximum for a region kind is treated as supporting zero
                // regions of that kind. The last argument to d() is 1, 2 or 4 for AF, AE and AWB
                // respectively.
                Integer maxAfRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List afRegions = focusControl.d(focusAction.a, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRegion, 1);
                Integer maxAeRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRegions = focusControl.d(focusAction.b, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRegion, 2);
                Integer maxAwbRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRegions = focusControl.d(focusAction.c, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRegion, 4);
                // The request fails only if all three lists are empty; one supported kind is
                // enough to proceed.
                if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                    focusCompleter.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                // The previous result listener o and cancel listener p are removed, and any
                // completers they left pending fail with a cancellation message.
                focusControl.a.C(focusControl.o);
                Completer previousFocus = focusControl.t;
                if (previousFocus != null) {
                    previousFocus.setException(new C.o_2("Cancelled by another startFocusAndMetering()"));
                    focusControl.t = null;
                }
                focusControl.a.C(focusControl.p);
                Completer previousCancel = focusControl.u_3;
                if (previousCancel != null) {
                    previousCancel.setException(new C.o_2("Cancelled by another startFocusAndMetering()"));
                    focusControl.u_3 = null;
                }
                Future autoCancel = focusControl.i;
                if (autoCancel != null) {
                    autoCancel.cancel(true);
                    focusControl.i = null;
                }
                // Stored as t, so a later request fails it in the same way as above.
                focusControl.t = focusCompleter;
                // x serves only as the array-type template for toArray.
                MeteringRectangle[] emptyRegions = v.w0_2.x;
                MeteringRectangle[] afRectangles = (MeteringRectangle[]) afRegions.toArray(emptyRegions);
                MeteringRectangle[] aeRectangles = (MeteringRectangle[]) aeRegions.toArray(emptyRegions);
                MeteringRectangle[] awbRectangles = (MeteringRectangle[]) awbRegions.toArray(emptyRegions);
                L.e_2 scheduler = focusControl.c;
                v.o_2 cameraControl = focusControl.a;
                cameraControl.C(focusControl.o);
                Future pendingAutoCancel = focusControl.i;
                if (pendingAutoCancel != null) {
                    pendingAutoCancel.cancel(true);
                    focusControl.i = null;
                }
                Future pendingTimeout = focusControl.j;
                if (pendingTimeout != null) {
                    pendingTimeout.cancel(true);
                    focusControl.j = null;
                }
                focusControl.q = afRectangles;
                focusControl.r = aeRectangles;
                focusControl.s = awbRectangles;
                long sequence;
                // With AF regions, g is set, l is cleared and f(true) is called. Without them, l
                // is set and f is not called. Both branches take the sequence number from G() for
                // the new result listener.
                if (afRectangles.length > 0) {
                    focusControl.g = true;
                    focusControl.l = false;
                    focusControl.m = false;
                    sequence = cameraControl.G();
                    focusControl.f(true);
                } else {
                    focusControl.g = false;
                    focusControl.l = true;
                    focusControl.m = false;
                    sequence = cameraControl.G();
                }
                focusControl.h = 0;
                // matchesMode is true only when x(1) returns 1.
                boolean matchesMode = cameraControl.x(1) == 1;
                v.t0_2 resultListener = new v.t0_2(focusControl, matchesMode, sequence);
                focusControl.o = resultListener;
                cameraControl.s(resultListener);
                // Each request increments the generation counter k, and both scheduled tasks
                // capture the new value.
                long generation = focusControl.k + 1;
                focusControl.k = generation;
                v.u0_2 timeoutTask = new v.u0_2(0, generation, focusControl);
                // A fixed 5000 ms timeout task is scheduled on every path that reaches here.
                focusControl.j = scheduler.schedule(timeoutTask, 5000L, TimeUnit.MILLISECONDS);
                long autoCancelDuration = focusAction.d;
                // The auto-cancel task (variant 1) is scheduled only for a positive duration d.
                // For example, d = 3000 schedules it 3 s out, while d = 0 schedules nothing.
                if (autoCancelDuration > 0) {
                    focusControl.i = scheduler.schedule(new v.u0_2(1, generation, focusControl), autoCancelDuration, TimeUnit.MILLISECONDS);
                    return;
                }
                return;
            case 23:
                ((w.f_2) firstArg).a.onSurfacePrepared((CameraCaptureSession) secondArg, (Surface) thirdArg);
                return;
            case 24:
                y3.C0_2 peripheralManager = (y3.C0_2) firstArg;
                BluetoothGattService addedService = (BluetoothGattService) secondArg;
                String message = (String) thirdArg;
                y3.l0_2 callbackApi = peripheralManager.e;
                String serviceUuid = addedService.getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(serviceUuid, "toString(...)");
                G4.q_2 addedReply = new G4.q_2(15);
                String channelSuffix = callbackApi.b;
                // The dot and suffix are appended only when b is non-empty; for example, suffix
                // "x" adds ".x" to the base channel name.
                String channelName = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onServiceAdded"
                        + (channelSuffix.length() > 0 ? "." + channelSuffix : "");
                X3.f_2 bleMessenger = callbackApi.a;
                X3.m_2 bleCodec = g2.x_2.a();
                // Sends the service UUID string and the message, in that order.
                new C.y_2(bleMessenger, channelName, bleCodec, null, 11).Z(CollectionsKt.listOf(serviceUuid, message), new P2.a_2(addedReply, channelName, 11));
                return;
            case 25:
                y3.S0_2 bleManager = (y3.S0_2) firstArg;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) secondArg;
                String deviceId = (String) thirdArg;
                // Only a gatt still present in P is closed. Because the removal happens first, a
                // second run for the same gatt does nothing.
                if (bleManager.P.remove(bluetoothGatt)) {
                    y3.k0_2.b("No STATE_DISCONNECTED for " + deviceId + ", closing gatt");
                    bluetoothGatt.close();
                    // The connection callback is told false only when j0_2.e returns false for the
                    // device id and t is set.
                    if (!y3.j0_2.e(deviceId)) {
                        y3.d0_2 connectionCallback = bleManager.t;
                        if (connectionCallback != null) {
                            connectionCallback.a(deviceId, false, null, new G4.q_2(16));
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                G3.u_2 requestMonitor = (G3.u_2) firstArg;
                v.m_2 requestListener = (v.m_2) secondArg;
                ListenableFuture finishedRequest = (ListenableFuture) thirdArg;
                // A null monitor throws NullPointerException before anything is logged. Otherwise
                // the finished future is removed from b.
                Objects.requireNonNull(requestMonitor);
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor);
                requestMonitor.b.remove(finishedRequest);
                return;
        }
    }
}
