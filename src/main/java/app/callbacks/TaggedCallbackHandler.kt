/*
 * Routes many unrelated callback interfaces through one class: each instance carries an integer
 * kind that picks the behaviour and a target that the behaviour casts to the type it needs.
 * Callers must pair the kind with the interface method that will actually be invoked, because a
 * mismatched target fails at the first cast. The paths include forwarding task results and
 * failures, giving Flutter surface producers to camera surface requests, failing or retrying a
 * capture when no image can be read, and answering instance-manager channel messages. Others
 * attach CallbackToFutureAdapter completers to shutdown and release work, build objects for Gson,
 * commit IME content and change sensor sampling periods. Some kinds create further instances of
 * this class or TaggedRunnable with their own kinds, so the numeric tags act as a shared protocol
 * across those classes.
 */
package app.callbacks

import android.content.ClipData
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.inputmethod.InputConnection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import audio.AudioSourceState
import bridge.KeyEventResponse
import bridge.PendingOperation
import bridge.ResultForwarder
import bridge.SurfaceReleaseCallback
import bridge.ValueForwarder
import cameraimpl.CameraRegistry
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.OptionBundle
import cameraimpl.StreamUpdateSession
import app.tasks.TaskRunnable
import capture.CameraRuntime
import capture.CaptureException
import capture.CommonCode
import capture.ImageReaderWrapper
import capture.SurfaceRequestHandler
import capture.SurfaceRequestInfo
import channel.MessageHandler
import channel.MethodHandler
import channel.ReplyHandler
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import closeables.ClosableResource
import compat.PlatformContentBuilder
import concurrent.AsyncTransform
import concurrent.CompleterTask
import concurrent.ImmediateFuture
import content.ContentBuilder
import content.LegacyContentBuilder
import content.ViewContentCompat
import editor.ContentReceiverView
import functions.Mapper
import ime.InputContentHolder
import imaging.ImageAnalyzerReader
import io.flutter.view.TextureRegistry.SurfaceProducer
import messaging.ChannelCall
import org.json.JSONException
import org.json.JSONObject
import pigeon.ChannelError
import pigeon.FinalizerHandler
import pigeon.InstanceCreation
import pigeon.RemovalCallback
import pigeon.StrongReferenceRemoval
import pipeline.CaptureRequestState
import processing.SettableResult
import processing.SurfaceOutputState
import replies.ErrorReply
import results.MethodResult
import runnables.SurfaceCallback
import runnables.TaggedRunnable
import sensors.SensorsPlugin
import support.ExecutorSupport
import support.MainThread
import tasks.CompletionListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskResult
import video.StreamUpdateCleanup
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** The one single-thread executor that runs the release callbacks of all surface requests. */
private val surfaceReleaseExecutor = Executors.newSingleThreadExecutor()

/**
 * Shared callback implementation; [kind] selects which behaviour a callback method runs
 * and [target] is the object that behaviour works on.
 */
class TaggedCallbackHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ImageAvailableListener, MethodHandler, SurfaceRequestHandler, FailureListener,
    SuccessListener, CompletionListener, ObjectConstructor<Any?>, MessageHandler, AsyncTransform, ReplyHandler {

    /** The middle argument is ignored. */
    constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

    // Kind 6 reports the failure to the sink of a PendingOperation, and every other kind reports
    // it to an ErrorReply. The text is the localized message, or toString() when that is null, so
    // an exception with no message still yields its class name.
    override fun onFailure(exception: Exception) {
        when (kind) {
            6 -> {
                val sink = (target as PendingOperation).sink
                sink.fail(exception.localizedMessage ?: exception.toString())
            }
            else -> {
                (target as ErrorReply).error(exception.localizedMessage ?: exception.toString())
            }
        }
    }

    // Kind 5 hands the result to a ResultForwarder and every other kind hands it to a
    // ValueForwarder, unchanged and including null.
    override fun onResult(result: Any?) {
        when (kind) {
            5 -> (target as ResultForwarder).forward(result)
            else -> (target as ValueForwarder).deliver(result)
        }
    }

    // The mapper's return value must be a ListenableFuture, since the cast throws for anything
    // else.
    override fun apply(input: Any?): ListenableFuture<*> = (target as Mapper).map(input) as ListenableFuture<*>

    // The producer's callback is bound to this request and the producer is resized to the
    // requested resolution before its surface is read and supplied. The release callback gets that
    // same surface, so it can act on exactly the surface that was handed out.
    override fun provideSurface(request: SurfaceRequestInfo) {
        val surfaceProducer = target as SurfaceProducer
        surfaceProducer.setCallback(SurfaceCallback(request))
        val resolution = request.resolution
        surfaceProducer.setSize(resolution.width, resolution.height)
        val resultSurface = surfaceProducer.surface
        // Every request shares one single-thread executor for the surface release callback.
        request.supplySurface(resultSurface,
            surfaceReleaseExecutor,
            SurfaceReleaseCallback(0, resultSurface))
    }

    // The target is closed whatever the task's outcome, because the TaskResult is never inspected.
    override fun onDone(task: TaskResult) {
        (target as ClosableResource).close()
    }

    override fun onImageAvailable(imageSource: ImageSource) {
        when (kind) {
            // The pending count is raised under the wrapper's lock before dispatch, so the count
            // already includes this image while dispatchImage runs; the dispatch itself happens
            // outside the lock.
            2 -> {
                val imageReaderWrapper = target as ImageReaderWrapper
                synchronized(imageReaderWrapper.lock) {
                    imageReaderWrapper.pendingCount++
                }
                imageReaderWrapper.dispatchImage(imageSource)
            }
            else -> {
                val reader = target as ImageAnalyzerReader
                // Only the IllegalStateException branch sets this flag; the null-image branch
                // keeps its own local decision.
                var retrying = false
                try {
                    val image = imageSource.acquireLatestImage()
                    if (image != null) {
                        reader.onImage(image)
                    } else {
                        // A null image and a thrown IllegalStateException lead to the same
                        // outcome: the current capture request fails with a CaptureException, or
                        // is retried.
                        val request = reader.currentRequest as CaptureRequestState?
                        if (request != null) {
                            val requestId = request.id
                            val error = CaptureException(2, "Failed to acquire latest image", null)
                            MainThread.check()
                            // currentRequest is read again after the thread check, so a request
                            // that replaced the original in the meantime is left untouched.
                            val current = reader.currentRequest as CaptureRequestState?
                            // Only fail the request that was active when the image was missing.
                            if (current != null && current.id == requestId) {
                                val capturePipeline = current.pipeline
                                val captureRequest = capturePipeline.request
                                MainThread.check()
                                // An aborted pipeline is skipped entirely: no error callback, no
                                // finish and no retry.
                                if (!capturePipeline.aborted) {
                                    MainThread.check()
                                    val remaining = captureRequest.remainingRetries
                                    val willRetry: Boolean
                                    // The retry budget is spent one at a time. For example,
                                    // remainingRetries 2 becomes 1 and the request is retried,
                                    // while 0 means the error goes to the request's callback
                                    // executor instead.
                                    if (remaining > 0) {
                                        captureRequest.remainingRetries = remaining - 1
                                        willRetry = true
                                    } else {
                                        willRetry = false
                                    }
                                    if (!willRetry) {
                                        MainThread.check()
                                        captureRequest.callbackExecutor.execute(TaggedRunnable(18, captureRequest, error))
                                    }
                                    // finish() and the failed result future happen on both the
                                    // retry and the no-retry path, so the pipeline's own future
                                    // always fails and any retry reuses the same captureRequest.
                                    capturePipeline.finish()
                                    capturePipeline.resultCompleter.setException(error)
                                    if (willRetry) {
                                        capturePipeline.retryHandler.retry(captureRequest)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // This mirrors the null-image path but keeps the thrown exception as the
                    // CaptureException's cause.
                    val request = reader.currentRequest as CaptureRequestState?
                    if (request != null) {
                        val requestId = request.id
                        val error = CaptureException(2, "Failed to acquire latest image", e)
                        MainThread.check()
                        val current = reader.currentRequest as CaptureRequestState?
                        if (current != null && current.id == requestId) {
                            val capturePipeline = current.pipeline
                            val captureRequest = capturePipeline.request
                            MainThread.check()
                            if (!capturePipeline.aborted) {
                                MainThread.check()
                                val remaining = captureRequest.remainingRetries
                                if (remaining > 0) {
                                    captureRequest.remainingRetries = remaining - 1
                                    retrying = true
                                }
                                if (!retrying) {
                                    MainThread.check()
                                    captureRequest.callbackExecutor.execute(TaggedRunnable(18, captureRequest, error))
                                }
                                capturePipeline.finish()
                                capturePipeline.resultCompleter.setException(error)
                                if (retrying) {
                                    capturePipeline.retryHandler.retry(captureRequest)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleMessage(message: Any?, call: ChannelCall) {
        val handler = target as FinalizerHandler
        // The message must be a List whose first element is a Long identifier; this cast is
        // outside the try, so a malformed message throws instead of producing an error reply.
        val identifier = (message as List<*>)[0] as Long
        val wrapped: List<Any?> = try {
            // Any Throwable from the removal is turned into a reply, so a removal failure never
            // skips respond().
            handler.registrar.instanceManager.remove(identifier, RemovalCallback(handler))
            // A success reply is a one-element list holding null.
            listOf(null)
        } catch (exception: Throwable) {
            if (exception is ChannelError) {
                // A ChannelError keeps its own code, message and details. Any other Throwable
                // replies with its simple class name, its toString() and a string with its cause
                // and stack trace.
                listOf(exception.code, exception.errorMessage, exception.details)
            } else {
                listOf(exception.javaClass.simpleName, exception.toString(),
                    "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}")
            }
        }
        call.respond(wrapped)
    }

    override fun onMessage(response: Any?) {
        when (kind) {
            20 -> {
                // Kind 20 wraps another handler of this class whose own target is the
                // KeyEventResponse to complete.
                val keyHandler = target as TaggedCallbackHandler
                // The key counts as unhandled unless the reply says otherwise: a null reply or
                // JSON without a readable boolean "handled" gives false, while {"handled":true}
                // gives true.
                var handled = false
                if (response != null) {
                    try {
                        handled = (response as JSONObject).getBoolean("handled")
                    } catch (exception: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception)
                    }
                }
                (keyHandler.target as KeyEventResponse).complete(handled)
            }
            25 -> {
                val identifier = (target as StrongReferenceRemoval).identifier
                // A list with more than one element is an error reply of code, message and
                // details, and is logged with the identifier. A list of one element or none is
                // treated as success, and a non-list reply means the channel could not be reached.
                if (response is List<*>) {
                    if (response.size > 1) {
                        val code = response[0] as String
                        val message = response[1] as String
                        val details = response[2] as String?
                        Result.failure<Any?>(ChannelError(code, message, details))
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
                    }
                } else {
                    Result.failure<Any?>(ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.", ""))
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
                }
            }
            27 -> {
                val owner = (target as InstanceCreation).owner
                // The reply shape here matches kind 25, but errors go to CommonCode.failInstance
                // with the type name "AspectRatioStrategy" and the owner, and a non-list reply
                // goes to failConnection with that type's channel name.
                if (response is List<*>) {
                    if (response.size > 1) {
                        val code = response[0] as String
                        val message = response[1] as String
                        val details = response[2] as String?
                        CommonCode.failInstance(ChannelError(code, message, details), "AspectRatioStrategy", owner)
                    }
                } else {
                    CommonCode.failConnection("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.", "", "AspectRatioStrategy", owner)
                }
            }
            28 -> {
                val owner = (target as InstanceCreation).owner
                // This follows kind 27 for the type "Camera" and its newInstance channel.
                if (response is List<*>) {
                    if (response.size > 1) {
                        val code = response[0] as String
                        val message = response[1] as String
                        val details = response[2] as String?
                        CommonCode.failInstance(ChannelError(code, message, details), "Camera", owner)
                    }
                } else {
                    CommonCode.failConnection("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.", "", "Camera", owner)
                }
            }
            else -> {
                val owner = (target as InstanceCreation).owner
                // Every kind other than 20, 25, 27 and 28 follows kind 27 for the type
                // "Camera2CameraControl".
                if (response is List<*>) {
                    if (response.size > 1) {
                        val code = response[0] as String
                        val message = response[1] as String
                        val details = response[2] as String?
                        CommonCode.failInstance(ChannelError(code, message, details), "Camera2CameraControl", owner)
                    }
                } else {
                    CommonCode.failConnection("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.", "", "Camera2CameraControl", owner)
                }
            }
        }
    }

    // Each branch stores or schedules use of the completer, then returns a label that
    // CallbackToFutureAdapter attaches to the future for debugging.
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val runtime = target as CameraRuntime
                // The pending initialisation is cancelled before the cameras are released, so
                // shutdown does not race a start that is still running.
                runtime.initTask.cancel()
                val registry = runtime.cameraRepository
                val lock = registry.lock
                val futureJob: ListenableFuture<*> = synchronized(lock) {
                    if (registry.cameras.isEmpty()) {
                        // With no cameras registered, shutdown waits on any deinit already in
                        // progress, or on an already completed empty future.
                        registry.deinitFuture ?: ImmediateFuture.EMPTY
                    } else {
                        // An existing deinitFuture is reused, so a second shutdown while cameras
                        // are still releasing waits on the same future. getFuture runs kind 12
                        // immediately, which takes registry.lock again; Java monitors are
                        // reentrant, so this thread does not block itself.
                        val deinitFuture = registry.deinitFuture ?: CallbackToFutureAdapter.getFuture(TaggedCallbackHandler(12, registry)).also {
                            registry.deinitFuture = it
                        }
                        // Cameras move into the releasing set before their release listeners are
                        // added, so a release that completes at once through the direct executor
                        // can already find its camera there. The map is cleared last.
                        registry.releasing.addAll(registry.cameras.values)
                        for (cameraInternal in registry.cameras.values) {
                            cameraInternal.release().addListener(TaggedRunnable(22, registry, cameraInternal), ExecutorSupport.directExecutor())
                        }
                        registry.cameras.clear()
                        deinitFuture
                    }
                }
                // The shutdown completer is handed on through a kind 2 runnable on the runtime's
                // executor only after the chosen future completes.
                futureJob.addListener(TaggedRunnable(2, runtime, completer), runtime.executor)
                "CameraX shutdownInternal"
            }
            12 -> {
                val registry = target as CameraRegistry
                synchronized(registry.lock) {
                    // The completer is stored under the same lock that kind 1 holds while it moves
                    // cameras into the releasing set.
                    registry.deinitCompleter = completer
                }
                "CameraRepository-deinit"
            }
            13 -> {
                val fetch = target as DeferredFetch
                // The fetch runs on the main thread through a kind 25 runnable. The label carries
                // the uptime in milliseconds, so labels from repeated fetches of the same object
                // can be told apart.
                ExecutorSupport.mainThreadExecutor().execute(TaggedRunnable(
                        25,
                        fetch,
                        completer))
                fetch.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            17 -> {
                val settable = target as SettableResult
                // The completer is kept on the SettableResult so the result can be completed later
                // from outside this adapter.
                settable.completer = completer
                "SettableFuture hashCode: " + settable.hashCode()
            }
            18 -> {
                (target as SurfaceOutputState).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            22 -> {
                val active = target as StreamUpdateSession
                val hashCode: Int = completer.hashCode()
                (active.builder.options as OptionBundle).values.put("androidx.camera.video.VideoCapture.streamUpdate", hashCode)
                // The shared flag lets the cancellation task (kind 9) and the cleanup registered
                // as a close listener see each other's state, since either one can end the update.
                val cancelled = AtomicBoolean(false)
                val cleanup = StreamUpdateCleanup(cancelled, completer, active)
                completer.addCancellationListener(TaskRunnable(cancelled, active, cleanup, 9), ExecutorSupport.directExecutor())
                active.builder.addCloseListener(cleanup)
                String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }
            else -> {
                val audioSource = target as AudioSourceState
                // Release is queued on the audio source's own executor, so the completer is not
                // used on the caller's thread.
                audioSource.executor.execute(CompleterTask(audioSource, completer, 20))
                "AudioSource-release"
            }
        }
    }

    override fun construct(): Any? = when (kind) {
        15 -> {
            val ctor = target as Constructor<*>
            try {
                // The constructor is called with no arguments. An InvocationTargetException is
                // rethrown wrapped around its cause, so the real error from the constructor body
                // is what surfaces.
                ctor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(ctor) + "' with no args", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(ctor) + "' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
            }
        }
        else -> {
            val type = target as Class<*>
            try {
                // UnsafeAllocator creates the instance without running any constructor, and every
                // failure is rethrown as a RuntimeException naming the type.
                UnsafeAllocator.INSTANCE.newInstance(type)
            } catch (e: Exception) {
                throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
            }
        }
    }

    fun commitContent(inputContent: InputContentHolder, flags: Int, opts: Bundle?): Boolean {
        val view = target as ContentReceiverView
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Only on API 25 and later, and only when the IME grants URI read permission, is the
        // permission requested and the content info added to the extras. If the request fails,
        // false is returned before any content is built.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (inputContent.impl as ContentInfoWrapper).requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", exception)
                return false
            }
            val contentInfo = (inputContent.impl as ContentInfoWrapper).unwrap() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val info = inputContent.impl as ContentInfoWrapper
        // The ClipData pairs the content description with a single item for the content URI.
        val clip = ClipData(info.description, ClipData.Item(info.contentUri()))
        val builtImpl: ContentBuilder
        // API 31 and later use the platform builder; older versions fill the legacy builder's clip
        // and source by hand, both with the input-method source.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builtImpl = PlatformContentBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builtImpl = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD
        }
        builtImpl.setLinkUri(info.linkUri())
        builtImpl.setExtras(extras)
        // This returns true only when performReceiveContent returns null.
        return ViewContentCompat.performReceiveContent(view, builtImpl.build()) == null
    }

    override fun onMethodCall(methodCall: ChannelCall, result: MethodResult) {
        val plugin = target as SensorsPlugin
        // Each known method name maps to one stream handler; an uninitialised handler for a known
        // name throws, and an unknown name yields null.
        val listener = when (methodCall.method) {
            "setAccelerationSamplingPeriod" -> plugin.accelerometerStreamHandler
                ?: throw kotlin.UninitializedPropertyAccessException("lateinit property accelerometerStreamHandler has not been initialized")
            "setMagnetometerSamplingPeriod" -> plugin.magnetometerStreamHandler
                ?: throw kotlin.UninitializedPropertyAccessException("lateinit property magnetometerStreamHandler has not been initialized")
            "setUserAccelerometerSamplingPeriod" -> plugin.userAccelStreamHandler
                ?: throw kotlin.UninitializedPropertyAccessException("lateinit property userAccelStreamHandler has not been initialized")
            "setGyroscopeSamplingPeriod" -> plugin.gyroscopeStreamHandler
                ?: throw kotlin.UninitializedPropertyAccessException("lateinit property gyroscopeStreamHandler has not been initialized")
            "setBarometerSamplingPeriod" -> plugin.barometerStreamHandler
                ?: throw kotlin.UninitializedPropertyAccessException("lateinit property barometerStreamHandler has not been initialized")
            else -> null
        }
        if (listener != null) {
            // The argument must be an Int and is stored before anything else, so a handler that is
            // not registered yet still keeps the new period for later.
            val samplingPeriodUs = methodCall.arguments as Int
            listener.samplingPeriod = samplingPeriodUs

            val sensorManager = listener.sensorManager as SensorManager
            val sensorEventListener = listener.eventListener as SensorEventForwarder?
            // Re-register so the new sampling period takes effect.
            if (sensorEventListener != null) {
                // A listener that is already registered is removed and added again with the stored
                // period; without an event listener, only the stored value changes.
                sensorManager.unregisterListener(sensorEventListener)
                sensorManager.registerListener(
                    listener.eventListener as SensorEventForwarder,
                    listener.sensor as Sensor,
                    listener.samplingPeriod
                )
            }
        }
        // Known names are answered with success(null) and unknown names with notImplemented().
        if (listener != null) {
            result.success(null)
        } else {
            result.notImplemented()
        }
    }
}
