/*
 * Dispatches one of thirty small tasks, chosen by caseId, and casts target and argument to the
 * pair of types that case expects before calling into them. The tasks deliver navigation,
 * strict-mode, font, event and search callbacks. They also set up and release CameraX surfaces,
 * react to Recorder source-state changes, feed or release an audio source, complete one-shot
 * deferred providers, and run a runnable under a thread configuration. The runnable holds no state
 * beyond its three fields, so each run acts only on what target and argument reach. A mismatched
 * or null pair fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runnables

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput.SourceState
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.j
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.d_2
import androidx.camera.view.i_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.audio.AudioSourceState
import app.compose.lambdas.SurfaceOutputCallback
import app.compose.lambdas.SurfaceProvideCallback
import app.coroutines.select.SelectTrigger
import app.deferred.DeferredProvider
import app.deferred.DeferredRegistry
import app.render.AtomicHolder
import app.render.RecordingSession
import app.render.SessionCaptureCallback
import app.threading.ThreadConfig
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.mapbox.search.record.IndexableDataProvider
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.navigation.NavigationLifecycleListenerWrapper
import fr.nornetor.core.navigation.NavigationProgress
import fr.nornetor.core.navigation.NavigationProgressListenerWrapper
import fr.nornetor.core.navigation.NavigationRecalculateListenerWrapper
import java.util.concurrent.Executor
import kotlinx.coroutines.selects.SelectInstance

/**
 * Runs one of several small tasks, chosen by [caseId], on [target] with [argument].
 */
class MultiTaskRunnable(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Each call runs exactly one branch. Any caseId outside 0 to 28, negative ones included, falls
     * through to the thread-configuration branch at the end.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                // Cases 0 to 2 forward an itinerary, section or waypoint to the lifecycle
                // listener, and cases 3 and 4 do the same for progress and for recalculation
                // success.
                val wrapper = target as NavigationLifecycleListenerWrapper
                val itinerary = argument as Itinerary
                wrapper.listener.onNavigationContinueOnNextItinerary(itinerary)
            }
            1 -> {
                val wrapper = target as NavigationLifecycleListenerWrapper
                val section = argument as ItinerarySection
                wrapper.listener.onNavigationContinueOnNextSection(section)
            }
            2 -> {
                val wrapper = target as NavigationLifecycleListenerWrapper
                val waypoint = argument as Waypoint
                wrapper.listener.onNavigationReachedIntermediateWaypoint(waypoint)
            }
            3 -> {
                val wrapper = target as NavigationProgressListenerWrapper
                val progress = argument as NavigationProgress
                wrapper.listener.onNavigationProgressChanged(progress)
            }
            4 -> {
                val wrapper = target as NavigationRecalculateListenerWrapper
                val itinerary = argument as Itinerary
                wrapper.listener.onNavigationRecalculationSuccess(itinerary)
            }
            5 -> {
                // The violation goes to the policy's own listener; nothing is logged or thrown in
                // this branch.
                val policy = target as FragmentStrictMode.Policy
                val violation = argument as Violation
                policy.listener.onViolation(violation)
            }
            6 -> {
                val message = target as String
                val violation = argument as Violation
                // After logging, the violation is thrown out of run, so the thread executing this
                // task leaves the call with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                throw violation
            }
            7 -> {
                val processor = target as DualSurfaceProcessor
                val request = argument as SurfaceRequest
                processor.e++
                val surfaceTexture =
                    SurfaceTexture(processor.a.getTextureName(request.isPrimary))
                // The buffer size matches the requested resolution, for example 1920x1080, so the
                // texture produces frames at that size. The texture wraps the texture name that
                // processor.a returns for a primary or a secondary request.
                surfaceTexture.setDefaultBufferSize(
                    request.resolution.width,
                    request.resolution.height
                )
                val surface = Surface(surfaceTexture)
                // The surface is handed to the request together with a callback holding the
                // processor, texture and surface, with processor.c passed alongside.
                request.provideSurface(
                    surface,
                    processor.c,
                    SurfaceProvideCallback(processor, surfaceTexture, surface)
                )
                // Primary and secondary textures are kept in separate fields. Only the secondary
                // one registers the processor as its frame-available listener, with processor.d
                // passed as the handler.
                if (request.isPrimary) {
                    processor.i = surfaceTexture
                } else {
                    processor.j = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(
                        processor,
                        processor.d
                    )
                }
            }
            8 -> {
                val processor = target as DualSurfaceProcessor
                val output = argument as SurfaceOutput
                val executor = processor.c
                val callback =
                    SurfaceOutputCallback(0, processor, output)
                // The output hands out its surface with a callback bound to this processor and
                // output. That surface is registered with processor.a and recorded in h under the
                // output, so the output can later be used to look it up.
                val surface = output.getSurface(executor, callback)
                processor.a.registerOutputSurface(surface)
                processor.h[output] = surface
            }
            9 -> {
                val selectInstance = target as SelectInstance<Unit>
                val trigger = argument as SelectTrigger
                // The result of trySelect is ignored. If the select has already completed through
                // another clause, this attempt has no effect.
                selectInstance.trySelect(trigger, Unit)
            }
            10 -> {
                val executor
                = target as Executor
                val command = argument as Runnable
                Recorder.VIDEO_CAPABILITIES_SOURCE_CAMCORDER_PROFILE
                // The command runs on the given executor, not on the thread running this task.
                executor.execute(command)
            }
            11 -> {
                val recorder = target as Recorder
                val newState = argument as SourceState
                // The new state is stored before the comparison, so Z holds the latest state even
                // when nothing else happens.
                val oldState = recorder.Z
                recorder.Z = newState
                if (oldState != newState) {
                    Logger.d("Recorder", "Video source has transitioned to state: $newState")
                    // Example: a change from ACTIVE_STREAMING to INACTIVE with B null cancels any
                    // pending task in g0 and calls n(false). With B set, b0 is raised and the
                    // current recording, unless already stopped, is passed to k with 4.
                    if (newState == SourceState.INACTIVE) {
                        if (recorder.B == null) {
                            recorder.g0?.let { task ->
                                if (!task.cancelled) {
                                    task.cancelled = true
                                    task.future?.let {
                                        it.cancel(false)
                                        task.future = null
                                    }
                                }
                            }
                            recorder.g0 = null
                            recorder.n(false)
                        } else {
                            recorder.b0 = true
                            recorder.q?.let { activeRecording ->
                                if (!(activeRecording as RecordingSession).stopped) {
                                    recorder.k(activeRecording, 4, null)
                                }
                            }
                        }
                    } else if (newState == SourceState.ACTIVE_NON_STREAMING) {
                        recorder.a0?.let {
                            // Only when cancel returns true, meaning the future had not finished
                            // yet, is an EncoderImpl sent signalSourceStopped. A future that has
                            // already finished skips this step.
                            if (it.cancel(false)) {
                                recorder.F?.let { encoder ->
                                    if (encoder is EncoderImpl) {
                                        encoder.signalSourceStopped()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Repeating the same state only logs; no cancel or stop runs.
                    Logger.d("Recorder", "Video source transitions to the same state: $newState")
                }
            }
            12 -> {
                val recording = target as j
                val event = argument as VideoRecordEvent
                // The event reaches the session's listener only when this recording is a
                // RecordingSession; any other type fails the cast.
                val recordingSession = recording as RecordingSession
                recordingSession.eventListener.accept(event)
            }
            13 -> {
                val videoCapture = target as VideoCapture<*>
                val surface = argument as DeferrableSurface
                // The comparison is by identity, so a call for a surface that is no longer
                // videoCapture.q does nothing and d() is not called.
                if (surface === videoCapture.q) {
                    videoCapture.d()
                }
            }
            14 -> {
                val callback = target as SessionCaptureCallback
                val builder = argument as SessionConfig.Builder
                builder.removeCameraCaptureCallback(callback)
            }
            15 -> {
                val holder = target as AtomicHolder
                val surface = argument as Surface
                holder.surfaceListener.onSurfaceUpdate(surface)
            }
            16 -> {
                val callback = target as AudioSourceCallback
                val throwable = argument as Throwable
                callback.onError(throwable)
            }
            17 -> {
                val source = target as AudioSource
                val bufferProvider = argument as BufferProvider
                // The branch depends on the enum position of g. Positions 0 and 1 accept a new
                // buffer provider, position 2 rejects the call with an AssertionError, and any
                // other position does nothing.
                when (source.g.ordinal) {
                    0, 1 -> {
                        // Passing the same provider instance twice makes the second call a no-op,
                        // so b is not rerun for an unchanged provider.
                        if (source.l !== bufferProvider) {
                            source.b(bufferProvider)
                        }
                    }
                    2 -> {
                        throw AssertionError("AudioSource is released")
                    }
                }
            }
            18 -> {
                val source = target as AudioSource
                val completer = argument as Completer<Any?>
                try {
                    // For positions 0 and 1, the source clears its buffer provider, releases e and
                    // d, calls d() and moves to RELEASED. Position 2 is the released state named
                    // in case 17, so it goes straight to completion.
                    when (source.g.ordinal) {
                        0, 1 -> {
                            source.b(null)
                            source.e.release()
                            source.d.release()
                            source.d()
                            source.c(AudioSourceState.RELEASED)
                        }
                        2 -> {}
                    }
                    // The completer is always finished. It gets null once the steps succeed, or
                    // the caught throwable if any step fails, so the future never stays pending.
                    completer.set(null)
                } catch (th: Throwable) {
                    completer.setException(th)
                }
            }
            19 -> {
                val source = target as AudioSource
                val callback = argument as AudioSourceCallback
                // The callback receives the value of t as it stands at the moment this task runs.
                callback.onAmplitudeValue(source.t)
            }
            20 -> {
                val cameraController = target as CameraController
                val cameraSelector = argument as CameraSelector
                cameraController.a = cameraSelector
            }
            21 -> {
                val listener = target as d_2
                val surfaceRequest = argument as SurfaceRequest
                listener.a.v.onSurfaceRequested(surfaceRequest)
            }
            22 -> {
                val holder = target as i_2
                val surfaceRequest = argument as SurfaceRequest
                val currentRequest = holder.h
                // The current request is dropped only when this exact instance is released.
                // Releasing an older request, say A after B replaced it, leaves h and g untouched.
                if (currentRequest != null && currentRequest === surfaceRequest) {
                    holder.h = null
                    holder.g = null
                }
                // The l callback, if set, fires once and is then cleared, whichever request was
                // released.
                holder.l?.let {
                    it.onSurfaceReleased()
                    holder.l = null
                }
            }
            // The frame listener receives the texture's latest frame timestamp, in nanoseconds.
            23 -> {
                (target as PreviewView.OnFrameUpdateListener).onFrameUpdate((argument as SurfaceTexture).timestamp)
            }
            24 -> {
                val callback = target as FontCallback
                val typeface = argument as Typeface
                callback.onFontRetrieved(typeface)
            }
            25 -> {
                val provider = target as DeferredProvider
                val delegate = argument as Provider<Any?>
                // A second provide fails at once, because value stays UNINITIALIZED only until the
                // first delegate is stored.
                if (provider.value !== DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken under the lock but invoked outside of it.
                val handler = synchronized(provider) {
                    val pendingHandler = provider.handler
                    provider.handler = null
                    provider.value = delegate
                    pendingHandler
                }
                // Running the handler after the lock is released means other code synchronizing on
                // the provider does not wait while the handler runs.
                handler!!.handle(delegate)
            }
            26 -> {
                val registry = target as DeferredRegistry
                val deferred = argument as Provider<*>
                synchronized(registry) {
                    // Until registeredProviders exists, providers wait unresolved in
                    // pendingProviders. After that, each one is resolved with get() at once and
                    // its result stored. The lock keeps the null check and the add together.
                    if (registry.registeredProviders == null) {
                        registry.pendingProviders!!.add(deferred)
                    } else {
                        registry.registeredProviders!!.add(deferred.get())
                    }
                }
            }
            27 -> {
                // The entry's key is the handler; its value is not used.
                val entry = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }
            28 -> {
                val callback = target as Function1<Result<Any?>, Unit>
                val provider = argument as IndexableDataProvider
                // This branch always reports failure: the callback receives a Result.failure whose
                // message names the provider.
                callback.invoke(
                    Result.failure(
                        Exception("Unable to find data provider with name: $provider")
                    )
                )
            }
            else -> {
                val config = target as ThreadConfig
                val runnable = argument as Runnable
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the runnable runs, so the runnable executes under them. They also
                // stay on the thread afterwards, because this branch never restores them.
                Process.setThreadPriority(config.threadPriority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
        }
    }
}
