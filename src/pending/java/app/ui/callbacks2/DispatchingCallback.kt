/*
 * Adapts one stored delegate to many callback interfaces from Android, CameraX, Material, Play
 * services and Mapbox, so one class can be passed wherever any of them is needed. Most overrides
 * cast delegate to the type their path expects and hand the call or event data to it or to a
 * static helper; a wrong type throws ClassCastException at call time. Where one interface method
 * serves several uses, kind picks the branch, so kind and delegate must be chosen as a pair. A few
 * overrides compute their own result: focus lookup, resolution ordering and inset padding.
 */
package app.ui.callbacks2

import android.animation.AnimatorSet
import android.media.MediaFormat
import android.os.SystemClock
import android.util.Size
import android.view.View

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.compose.ui.platform.findUserSetNextFocus
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.view.WindowInsetsCompat

import app.ui.tasks.CompleterRunnable
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.animation.AnimatableView
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.mapbox.bindgen.Expected
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.RenderFrameStartedCallback
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.SourceRemovedCallback
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedCallback
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageMissingCallback
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.StyleLoadedCallback
import com.mapbox.maps.extension.compose.style.StyleImage
import com.mapbox.maps.plugin.MapPluginRegistry
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameStartedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceRemovedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener

/**
 * Only the overrides that actually fire for a given instance need their cast to succeed, so an
 * instance may claim many interfaces while holding a delegate that suits just one of them.
 */
class DispatchingCallback(val delegate: Any, val kind: Int) :
    AnimatableView.Listener,
    ViewUtils.OnApplyWindowInsetsListener, Expected.Action<String>,
    CallbackToFutureAdapter.Resolver<Void?>,
    ImageAnalysis.Analyzer, ResolutionFilter, OutputConfig,
    FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
    SharedElementCallback.OnSharedElementsReadyListener,
    OnFailureListener,
    OfflineSwitchObserver,
    CameraChangedCoalescedCallback,
    MapLoadingErrorDelegate,
    PlaybackFinished,
    MapIdleCallback,
    StyleImageMissingCallback,
    MapLoadedCallback,
    StyleImageRemoveUnusedCallback,
    RenderFrameFinishedCallback,
    SourceRemovedCallback,
    StyleDataLoadedCallback,
    CameraChangedCallback,
    RenderFrameStartedCallback,
    StyleLoadedCallback

{
    // When the watched animation ends, the delegate set is started, which chains a second
    // animation after the first.
    override fun onAnimationEnd() {
        (delegate as AnimatorSet).start()
    }
    override fun analyze(image: ImageProxy) {
        (delegate as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun onSharedElementsReady() {
        (delegate as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    // The cast cannot be checked against the function's generic types at runtime; the delegate
    // must be a no-argument function returning Unit.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        MapboxMapRecorder.a(delegate as Function0<Unit>)
    }

    override fun get(nextFocused: View?, currentFocused: View): View? {
        // Only a user-set next-forward focus id is followed
        return when (delegate) {

            else -> {
                // Both 0 and View.NO_ID, which is -1, count as no forward target, and for either
                // the method returns null without searching.
                val id = currentFocused.nextFocusForwardId
                if (id == 0 || id == View.NO_ID) {
                    null
                } else
                    currentFocused.findUserSetNextFocus(nextFocused, View.FOCUS_FORWARD)

            }

        }
    }


    // The delegate itself is the media format, and it is returned on every call.
    override fun getMediaFormat(): MediaFormat = delegate as MediaFormat

    // Returns a reordered copy of the supported sizes, moving the delegate size to the front when
    // it is present.
    override fun filter(
        supportedSizes: MutableList<Size>,
        rotationDegrees: Int
    ): MutableList<Size> {
        val boundSize = (delegate as Size)
        val analyzerBackpressureStrategy =  ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        // Copying leaves the caller's list unchanged.
        val boundedSizeList: MutableList<Size> = ArrayList(supportedSizes)
        // Example: for supported sizes A, B, C with bound size C, the result is C, A, B; if the
        // bound size is absent, the copy keeps its original order.
        if (boundedSizeList.contains(boundSize)) {
            boundedSizeList.remove(boundSize)
            // Place the bound size as the first resolution in the filtered list
            boundedSizeList.add(0, boundSize)
        }
        return boundedSizeList
    }

    // Pads the container of the search view by the system window insets on its left and right
    // sides, on top of the padding it had at first.
    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding?
    ): WindowInsetsCompat {
        val localDelegate = (delegate as SearchView)
        val container = localDelegate.l
        val isLayoutRtl = ViewUtils.isLayoutRtl(
            container
        )
        // In right-to-left layouts the start edge is on the right, so the left side takes the
        // initial end padding; initialPadding must not be null or the !! throws.
        val initialStart = if (isLayoutRtl) initialPadding!!.end else initialPadding!!.start
        val initialEnd = if (isLayoutRtl) initialPadding.start else initialPadding.end
        // Example: with LTR, start 16 and end 8, and insets of left 24 and right 0, the padding
        // becomes left 40 and right 8. Since each pass builds from the initial padding, repeated
        // inset passes do not add up. Top and bottom keep their initial values.
        container.setPadding(
            insets.systemWindowInsetLeft + initialStart,
            initialPadding.top,
            insets.systemWindowInsetRight + initialEnd,
            initialPadding.bottom
        )
        // The insets are returned as given, not consumed, so views further down still receive
        // them.
        return insets
    }

    override fun onFailure(exception: Exception) {
        GoogleDeviceLocationProvider.i(delegate as GoogleDeviceLocationProvider, exception)
    }

    override fun statusChanged(status: Boolean) {
        MapboxHttpClient.a(delegate as MapboxHttpClient, status)
    }

    // Each Mapbox event override passes the delegate, cast to the listener type for that event,
    // and the event data to a static NativeObserver helper.
    override fun run(eventData: MapIdle) {
        NativeObserver.l(delegate as OnMapIdleListener, eventData)
    }

    override fun run(eventData: StyleImageRemoveUnused) {
        NativeObserver.c(delegate as OnStyleImageUnusedListener, eventData)
    }

    override fun run(eventData: RenderFrameStarted) {
        NativeObserver.h(delegate as OnRenderFrameStartedListener, eventData)
    }

    override fun run(eventData: CameraChanged) {
        NativeObserver.e(delegate as OnCameraChangeListener, eventData)
    }

    override fun run(eventData: SourceRemoved) {
        NativeObserver.m(delegate as OnSourceRemovedListener, eventData)
    }

    override fun run(eventData: MapLoaded) {
        NativeObserver.k(delegate as OnMapLoadedListener, eventData)
    }

    override fun run(eventData: StyleLoaded) {
        NativeObserver.b(delegate as OnStyleLoadedListener, eventData)
    }

    override fun run(eventData: StyleDataLoaded) {
        NativeObserver.i(delegate as OnStyleDataLoadedListener, eventData)
    }

    // Unlike the other events, coalesced camera changes go to MapController with the delegate
    // treated as a plugin registry.
    override fun run(eventData: CameraChangedCoalesced) {
        MapController.b(delegate as MapPluginRegistry, eventData)
    }

    override fun run(eventData: RenderFrameFinished) {
        NativeObserver.j(delegate as OnRenderFrameFinishedListener, eventData)
    }

    override fun run(eventData: StyleImageMissing) {
        NativeObserver.a(delegate as OnStyleImageMissingListener, eventData)
    }

    // Kind 17 sends the error through the NativeObserver helper; any other kind sends it through
    // the MapboxMap helper.
    override fun sendMapLoadingError(mapLoadingError: MapLoadingError) {
        when (kind) {
            17 -> {
                MapboxMap.s(delegate as NativeObserver, mapLoadingError)
            }
            else -> {
                MapboxMap.v(delegate as MapboxMap, mapLoadingError)
            }
        }
    }

    // Logs a warning under the tag LayerNode: kind 2 names the style image that failed to be
    // added, and any other kind names the style model pair.
    override fun run(message: String) {
        when (kind){
            2 -> { val styleImage =
                (delegate as StyleImage)
                MapboxLogger.logW("LayerNode", "Failed to add style image $styleImage: $message")
            }
            else -> {
                val styleModel = (delegate as Pair<*, *>)
                MapboxLogger.logW("LayerNode", "Failed to add style model " + styleModel +": " + message)
            }
        }
    }

    // Each branch keeps or schedules the completer for a later signal and returns a label, which
    // CallbackToFutureAdapter uses only to describe the future.
    override fun attachCompleter(callbackCompleter: CallbackToFutureAdapter.Completer<Void?>): Any? {
        when (kind) {
            4-> {
                val cameraX = (delegate as CameraX)
                // The completer runs on the executor passed as addListener's second argument once
                // the returned release future finishes.
                val release = cameraX.a.deinit()
                release.addListener(
                    CompleterRunnable(14,   cameraX,
                        callbackCompleter
                    ),
                    cameraX.d
                )
                return "CameraX shutdownInternal"
            }
            7 -> {
                val repository = (delegate as CameraRepository)
                // The completer is stored while holding the repository's lock object, so other
                // code synchronizing on the same object sees it consistently.
                synchronized(repository.a) {
                    repository.e = callbackCompleter
                    return "CameraRepository-deinit"
                }
            }
            8 -> {
                val liveData = (delegate as LiveDataObservable<*>)
                // The completer is posted to the main thread rather than run on the calling
                // thread.
                CameraXExecutors.mainThreadExecutor().execute(
                    CompleterRunnable(23, liveData, callbackCompleter)
                )
                // The label adds the uptime in milliseconds, so labels from separate fetches can
                // be told apart.
                return liveData.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            9 -> {
                // The completer is stored on the future, and the label carries the future's hash
                // code.
                val future = (delegate as androidx.camera.core.processing.m_2)
                future.o = callbackCompleter
                return "SettableFuture hashCode: " + future.hashCode()
            }
            else -> {
                // Every kind not matched above is treated as a surface output, and its completer
                // is stored the same way.
                val surfaceOutput =  (delegate as androidx.camera.core.processing.n_2)
                            surfaceOutput.r = callbackCompleter
                return "SurfaceOutputImpl close future complete"
            }
        }
        }
    }
