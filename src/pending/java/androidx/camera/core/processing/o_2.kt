/*
 * Bundles many small deferred actions into one Runnable type: run switches on kind, casts first
 * and second to the types that branch expects, and performs one action with them. The actions
 * cover encoder callback delivery, observer and listener notification, removal from encoder
 * collections, a date-picker format error, back-dispatch wiring, thread renaming around a task,
 * job and latch completion, and failing pending completion callbacks. Branch 8 creates a kind 9
 * instance and posts it to the encoder's executor, so an output format change reaches the
 * EncoderCallback in two hops. Instances share no state; each holds only its three constructor
 * values.
 */
package androidx.camera.core.processing

import android.app.job.JobParameters
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.Logger
import androidx.camera.core.ProcessingException
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.EncodedDataImpl
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.n_2
import androidx.camera.video.internal.encoder.q_2
import androidx.camera.video.internal.encoder.s
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.util.Preconditions
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R_2
import com.google.android.material.datepicker.G_2
import com.google.android.material.datepicker.h_2
import com.google.common.base.Supplier
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.V_2
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.renderer.MapboxRenderThread
import com.mapbox.maps.renderer.RenderEvent
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.common.CompletionCallback
import app.ui.callbacks2.DispatchingCallback
import transport.ForcedSenderTask
import tasks.RunAndReleaseTask
import registration.PendingCallbacksHolder
import java.util.Date
import java.util.HashSet
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * kind picks the action, and first and second are its operands, cast per case. A type mismatch
 * throws ClassCastException, and any kind above 28 runs the last branch.
 */
class o_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val processor = first as SurfaceProcessorWithExecutor
                val surfaceOutput = second as SurfaceOutput
                // A ProcessingException from setting up the output is logged and passed to the
                // processor's c consumer instead of escaping run; any other exception still
                // propagates.
                try {
                    processor.a.onOutputSurface(surfaceOutput)
                } catch (e: ProcessingException) {
                    Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor output.", e)
                    processor.c.accept(e)
                }
            }
            1 -> {
                (first as EncoderImpl).m.remove(second as s)
            }
            2 -> {
                val executor = first as Executor
                val callback = second as q_2
                // requireNonNull makes a null callback throw NullPointerException here, on the
                // calling thread, before anything is handed to the executor.
                Objects.requireNonNull(callback)
                executor.execute(e_2(callback, 2))
            }
            3 -> {
                (first as EncoderImpl).l.remove(second as CallbackToFutureAdapter.Completer<*>)
            }
            4 -> {
                // Only the entry's key is used; onNewData runs on the thread executing this
                // Runnable, not on the Executor stored as the entry's value.
                val entry = first as Map.Entry<Observable.Observer<BufferProvider.State>, Executor>
                entry.key.onNewData(second as BufferProvider.State)
            }
            5 -> {
                (first as n_2).a.remove(Preconditions.checkNotNull(second as Observable.Observer<*>))
            }
            6 -> {
                (first as Observable.Observer<BufferProvider.State>).onNewData(second as BufferProvider.State)
            }
            7 -> {
                val callback = first as q_2
                val encoder = callback.k
                val exception = second as MediaCodec.CodecException
                // The encoder state t decides by ordinal: 1 through 6 report the error via b with
                // code 1, 0, 7 and 8 drop it, and any other ordinal throws IllegalStateException;
                // for example ordinal 4 calls b(1, exception.message, exception).
                when (encoder.t.ordinal) {
                    0 -> {}
                    1, 2, 3, 4, 5, 6 -> encoder.b(1, exception.message, exception)
                    7, 8 -> {}
                    else -> throw IllegalStateException("Unknown state: ${callback.k.t}")
                }
            }
            8 -> {
                val callback = first as q_2
                val mediaFormat = second as MediaFormat
                // When j is true the format change came after a codec reset, so it is only logged
                // and never forwarded.
                if (callback.j) {
                    Logger.w(callback.k.a, "Receives onOutputFormatChanged after codec is reset.")
                } else {
                    val encoder = callback.k
                    // Same ordinal rule as kind 7: only ordinals 1 through 6 forward the change,
                    // 0, 7 and 8 ignore it, and others throw.
                    when (encoder.t.ordinal) {
                        0 -> {}
                        1, 2, 3, 4, 5, 6 -> {
                            var innerCallback: EncoderCallback? = null
                            var innerExecutor: Executor? = null
                            // The callback r and executor s are read together under the lock b so
                            // the pair matches, while the post happens after the lock is released.
                            synchronized(callback.k.b) {
                                val innerEncoder = callback.k
                                innerCallback = innerEncoder.r
                                innerExecutor = innerEncoder.s
                            }
                            try {
                                // Posts a kind 9 runnable carrying the same format; a rejected
                                // post is logged and the change is lost, while a null s makes !!
                                // throw NullPointerException, which this catch does not handle.
                                innerExecutor!!.execute(o_2(9, innerCallback, mediaFormat))
                            } catch (e: RejectedExecutionException) {
                                Logger.e(callback.k.a, "Unable to post to the supplied executor.", e)
                            }
                        }
                        7, 8 -> {}
                        else -> throw IllegalStateException("Unknown state: ${callback.k.t}")
                    }
                }
            }
            9 -> {
                val encoderCallback = first as EncoderCallback
                val mediaFormat = second as MediaFormat
                // The callback receives a DispatchingCallback built from the format, not the
                // MediaFormat itself.
                encoderCallback.onOutputConfigUpdate(DispatchingCallback(mediaFormat, 11))
            }
            10 -> {
                (first as EncoderCallback).onEncodedData(second as EncodedDataImpl)
            }
            11 -> {
                (first as Encoder.SurfaceInput.OnSurfaceUpdateListener).onSurfaceUpdate(second as Surface)
            }
            12 -> {
                val dispatchQueue = first as DispatchQueue
                val runnable = second as Runnable
                // If d's offer returns false, check throws IllegalStateException with that message
                // and drainQueue is not reached; otherwise the queue is drained right after
                // enqueuing.
                check(dispatchQueue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                dispatchQueue.drainQueue()
            }
            13 -> {
                val view = first as SplashScreenViewProvider
                val finalListener = second as SplashScreen.OnExitAnimationListener
                // The splash view is raised above its siblings before the exit listener is handed
                // the provider.
                view.view.bringToFront()
                finalListener.onSplashScreenExit(view)
            }
            14 -> {
                val activity = first as ComponentActivity
                val dispatcher = second as OnBackPressedDispatcher
                // Nothing is wired now; the added observer waits for ON_CREATE and only then gives
                // dispatcher the activity's OnBackInvokedDispatcher, doing so on every ON_CREATE
                // it receives.
                activity.lifecycle.addObserver(
                    LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_CREATE) {
                            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher())
                        }
                    },
                )
            }
            15 -> {
                val holder = first as h_2
                val inputText = second as String
                val textInputLayout = holder.e
                val dateFormat = holder.h
                val context = textInputLayout.context
                // The error text has three lines: this hint, the user's input placed in the use
                // pattern, and a sample date placed in the example pattern.
                val invalidFormatHint = context.getString(R_2.string.mtrl_picker_invalid_format)
                val contextPattern = context.getString(R_2.string.mtrl_picker_invalid_format_use)
                // Spaces become no-break spaces (U+00A0) so a value is not split across lines;
                // input "ab cd" is inserted as "ab" and "cd" joined by U+00A0.
                val formattedInputText = String.format(contextPattern, inputText.replace(' ', '\u00a0'))
                val examplePattern = context.getString(R_2.string.mtrl_picker_invalid_format_example)
                val dateString =
                    dateFormat.format(
                        Date(G_2.f().timeInMillis),
                    ).replace(' ', '\u00a0')
                val formattedSampleDate = String.format(examplePattern, dateString)
                val errorMessage = "$invalidFormatHint\n$formattedInputText\n$formattedSampleDate"
                textInputLayout.setError(errorMessage)
                // holder.a() is called only after the error text is set on the layout.
                holder.a()
            }
            16 -> {
                (first as RemovalListener<Any?, Any?>).onRemoval(second as RemovalNotification<Any?, Any?>)
            }
            17 -> {
                (first as V_2).j(second as ImmutableCollection<*>)
            }
            18 -> {
                val nameSupplier = first as Supplier<String>
                val task = second as Runnable
                val currentThread = Thread.currentThread()
                // The old name is saved before Callables.b is called with the supplier's name; the
                // finally calls b again with the saved name only when that first call returned
                // true, including when the task throws.
                val oldName = currentThread.name
                val restoreName = Callables.b(nameSupplier.get(), currentThread)
                try {
                    task.run()
                } finally {
                    if (restoreName) {
                        Callables.b(oldName, currentThread)
                    }
                }
            }
            19 -> {
                LifecycleMonitorAndroid.b(first as Map.Entry<*, *>, second as LifecycleState)
            }
            20 -> {
                LifecycleUtils.c(first as Function1<Any?, Unit>, second as LifecycleState)
            }
            21 -> {
                AndroidBatteryMonitor.a(first as BatteryMonitorObserver, second as Expected<*, *>)
            }
            22 -> {
                AndroidMovementMonitor.a(first as MovementModeObserver, second as MovementInfo)
            }
            23 -> {
                MapboxRenderThread.f(first as MapboxRenderThread, second as RenderEvent)
            }
            24 -> {
                EGLCore.a(first as HashSet<RendererSetupErrorListener>, second as RendererError)
            }
            25 -> {
                EGLCore.b(first as LinkedList<RenderEvent>, second as RendererSetupErrorListener)
            }
            26 -> {
                val service = first as JobInfoSchedulerService
                val parameters = second as JobParameters
                // Passing false to jobFinished tells JobScheduler the job is done and needs no
                // rescheduling.
                service.jobFinished(parameters, false)
            }
            27 -> {
                val forcedSenderTask = first as ForcedSenderTask
                val latch = second as CountDownLatch
                try {
                    // sendBlocking keeps this thread until the send at Priority.HIGHEST returns or
                    // throws, so latch waiters are released only afterwards.
                    ForcedSender.sendBlocking(forcedSenderTask.context, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Send failures are ignored; the latch is released below either way.
                }
                latch.countDown()
            }
            28 -> {
                val task: RunAndReleaseTask = first as RunAndReleaseTask
                val runnable = second as Runnable
                try {
                    // release is in finally, so the task is released whether the runnable returns
                    // or throws; an exception from run still propagates after release.
                    runnable.run()
                } finally {
                    task.release()
                }
            }
            else -> {
                val callbacks = first as PendingCallbacksHolder
                val throwable = second as Exception
                // For each pending pair, the AsyncOperationTaskImpl value is completed before its
                // CompletionCallback key receives onError with the shared exception; clear runs
                // only after the loop, so an onError that throws leaves every entry in the map.
                for ((key, value) in callbacks.callbacks) {
                    val callback = key as CompletionCallback<*>
                    (value as AsyncOperationTaskImpl).onComplete()
                    callback.onError(throwable)
                }
                callbacks.callbacks.clear()
            }
        }
    }
}
