/*
 * Runs one deferred action: each instance holds an untyped target and an integer kind, and run()
 * casts the target to the type that kind expects before doing one step on it. The steps include
 * closing surfaces, releasing camera bindings, flushing pending metadata, refreshing
 * content-capture state and starting a search bar's load animation. The kind and target must
 * agree, because a mismatched pair fails with a ClassCastException only when run() executes. Any
 * kind outside 0–28 falls to the last branch, which treats the target as a SurfaceOutput.
 * Instances share no state, and branches that touch shared data take that target's own locks.
 */
package app.ripple

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.location.Location
import android.os.Trace
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.core.z_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.customview.widget.ViewDragHelper
import app.capture.CaptureEvent
import app.capture.CaptureEventType
import app.compose.lambdas.CallbackListener
import app.location.LocationReceiver
import app.metadata.KeyValueCache
import app.metadata.KeyValueStore
import app.recording.RecordingSession
import app.render.AtomicHolder
import app.render.CancellableTask
import app.runnables.SetupRunnable
import app.service.ServiceConnectionBinder
import app.ui.animation.AnimatorEndListener
import app.ui.callbacks2.DispatchingCallback
import app.ui.compat.SideSheetSettler
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.search.a_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import fr.nornetor.core.navigation.NavigationProgressListenerWrapper
import java.util.Collections

/**
 * Runnable that performs one of several actions on [target], chosen by [kind].
 */
class ClickAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> (target as NavigationProgressListenerWrapper).listener.onNavigationOffTrack()
            2 -> {
                val self = target as DualSurfaceProcessor
                self.f = true
                self.a()
            }
            3 -> {
                val self = target as DualSurfaceProcessorNode
                // Closes every SurfaceEdge in the node's map; a null map makes this branch a
                // no-op.
                self.d?.values?.forEach { (it as SurfaceEdge).close() }
            }
            4 -> {
                val plugin = target as GesturesPluginImpl
                // Passing null to removeCallbacksAndMessages removes every pending callback and
                // message on that handler, so nothing queued earlier runs after this reset.
                plugin.X.removeCallbacksAndMessages(null)
                plugin.U.clear()
                plugin.h(plugin.S)
                plugin.h(plugin.T)
            }
            5 -> {
                val provider = target as ProcessCameraProvider
                // Use cases are unbound first, and only then is each camera owner unregistered
                // from the repository.
                provider.unbindAll()
                val repository = provider.e
                synchronized(repository.lock) {
                    // Copying the keys into a HashSet keeps the loop independent of any change
                    // that unregister makes to the map while the lock is held.
                    for (key in HashSet(repository.cameras.keys)) {
                        repository.unregister(key.owner)
                    }
                }
            }
            6 -> {
                val encoder = target as Encoder
                Logger.d("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                // Only when the quirk is present and the encoder is an EncoderImpl is the source
                // marked stopped; in every other case the timeout is only logged.
                if (DeviceQuirks.get(
                        DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java,
                    ) != null && encoder is EncoderImpl
                ) {
                    encoder.signalSourceStopped()
                }
            }
            7 -> {
                val holder = target as SetupRetryHolder
                val retry = holder.task as CancellableTask
                // A cancelled retry does nothing. Otherwise a SetupRunnable of kind 4 is added as
                // a listener on the future from recorder.r() and run through recorder.e.
                if (!retry.isCancelled) {
                    Logger.d("Recorder", "Retry setupVideo #" + retry.retryCount)
                    val request = retry.surfaceRequest
                    val timebase = retry.timebase
                    val recorder = retry.recorder
                    recorder.r().addListener(SetupRunnable(retry, request, timebase, 4), recorder.e)
                }
            }
            8 -> {
                (target as VideoCapture<*>).notifyReset()
            }
            9 -> (target as AtomicHolder).reference.set(null)
            10 -> (target as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            11 -> {
                val owner = target as RecordingSession
                val controller = owner.controller
                // The session's recording is removed from the map, and q is cleared only if it
                // holds that same instance, so q does not keep pointing at a removed recording.
                val recording = controller.r.remove(owner) as Recording?
                if (recording != null && controller.q === recording) {
                    controller.q = null
                }
            }
            12 -> (target as ImageCapture.ScreenFlashListener).onCompleted()
            13 -> (target as CallbackListener).dispatch()
            14 -> (target as CarouselLayoutManager).F()
            15 -> (target as ScaleBarImpl).requestLayout()
            16 -> {
                val binder = target as ServiceConnectionBinder
                // check throws IllegalStateException when unbind runs without an earlier bind. The
                // flag is cleared before unbindService, so a second unbind fails the check.
                check(binder.isBound) { "bindService must be called before unbind" }
                binder.isBound = false
                binder.context.unbindService(binder)
            }
            17 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            18 -> {
                val manager = target as AndroidContentCaptureManager
                val composeView = manager.e
                // The whole refresh is skipped when content capture is disabled.
                if (manager.`isEnabled$ui_release`()) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout runs first so that the semantics nodes read below match the
                        // current tree.
                        composeView.measureAndLayout()
                        // Report nodes that are no longer present, then send appear events for the current tree.
                        manager.q.forEachKey { key ->
                            if (!manager.`getCurrentSemanticsNodes$ui_release`().containsKey(key)) {
                                // Each key in q that is missing from the current nodes queues a
                                // VIEW_DISAPPEAR event stamped with manager.p. trySend signals the
                                // channel without suspending.
                                manager.i.add(CaptureEvent(key, manager.p, CaptureEventType.VIEW_DISAPPEAR, null))
                                manager.m.trySend(Unit)
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // The inner trace section closes in its own finally, so both sections
                            // end even if sending appear events throws.
                            manager.d(composeView.semanticsOwner.unmergedRootSemanticsNode, manager.r)
                        } finally {
                            Trace.endSection()
                        }
                        manager.a(manager.`getCurrentSemanticsNodes$ui_release`())
                        manager.h()
                        manager.s = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            19 -> {
                val locationReceiver = target as LocationReceiver
                // The pending update is cleared before the listener is called with a null
                // Location.
                locationReceiver.pendingUpdate = null
                locationReceiver.onLocationChanged(null as Location?)
            }
            20 -> {
                val searchBar = target as SearchBar
                val currentAnimationState = searchBar.f0
                // Every registered load-animation callback is notified before any animator is
                // built.
                for (callback in currentAnimationState.a) {
                    (callback as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                }
                val expandedTextView = searchBar.textView
                val iconView = searchBar.centerView
                val menuItemView = ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
                val expandAnimatorSet = AnimatorSet()
                // Example: the text, and the menu item if there is one, fade from 0 to 1 over 250
                // ms with a linear curve, starting 250 ms after the set starts.
                expandAnimatorSet.setStartDelay(250L)
                val textFadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                textFadeInAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(expandedTextView))
                textFadeInAnimator.setInterpolator(
                    AnimationUtils.LINEAR_INTERPOLATOR,
                )
                textFadeInAnimator.setDuration(250L)
                expandAnimatorSet.play(textFadeInAnimator)
                // The menu item fade is added only when the toolbar has a secondary action menu
                // item view.
                if (menuItemView != null) {
                    val menuItemFadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    menuItemFadeInAnimator.addUpdateListener(
                        MultiViewUpdateListener.alphaListener(
                            menuItemView,
                        ),
                    )
                    menuItemFadeInAnimator.setInterpolator(
                        AnimationUtils.LINEAR_INTERPOLATOR,
                    )
                    menuItemFadeInAnimator.setDuration(250L)
                    expandAnimatorSet.play(menuItemFadeInAnimator)
                }
                expandAnimatorSet.addListener(a_2(currentAnimationState))
                currentAnimationState.d = expandAnimatorSet
                // Both views are set fully transparent so that the fade-in starts from alpha 0
                // instead of jumping.
                expandedTextView.setAlpha(0f)
                if (menuItemView != null) {
                    menuItemView.setAlpha(0f)
                }
                // There are three paths. An AnimatableView runs its own animation and gets the
                // expand set through DispatchingCallback. A plain icon runs a fade-in then
                // fade-out sequence. With no icon, the expand set starts at once.
                if (iconView is AnimatableView) {
                    (iconView as AnimatableView).startAnimation(DispatchingCallback(expandAnimatorSet, 0))
                } else if (iconView != null) {
                    iconView.setAlpha(0f)
                    iconView.setVisibility(View.VISIBLE)
                    val iconFadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    iconFadeInAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(iconView))
                    iconFadeInAnimator.setInterpolator(
                        AnimationUtils.LINEAR_INTERPOLATOR,
                    )
                    // Example with h set: the icon fades in from 500 to 750 ms and waits 750 ms,
                    // then fades out from 1500 to 1750 ms. With h clear, the fade-in is instant
                    // and the fade-out runs from 750 to 1000 ms.
                    iconFadeInAnimator.setDuration(
                        if (currentAnimationState.h) 250L else 0L,
                    )
                    iconFadeInAnimator.setStartDelay(
                        if (currentAnimationState.h) 500L else 0L,
                    )
                    val iconFadeOutAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
                    iconFadeOutAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(iconView))
                    iconFadeOutAnimator.setInterpolator(
                        AnimationUtils.LINEAR_INTERPOLATOR,
                    )
                    iconFadeOutAnimator.setDuration(250L)
                    iconFadeOutAnimator.setStartDelay(750L)
                    val iconSequentialAnimatorSet = AnimatorSet()
                    iconSequentialAnimatorSet.playSequentially(
                        iconFadeInAnimator,
                        iconFadeOutAnimator,
                    )
                    currentAnimationState.e = iconSequentialAnimatorSet
                    // This path does not start expandAnimatorSet itself; the set is handed to the
                    // end listener together with the icon.
                    iconSequentialAnimatorSet.addListener(AnimatorEndListener(1, iconView, expandAnimatorSet))
                    iconSequentialAnimatorSet.start()
                } else {
                    expandAnimatorSet.start()
                }
            }
            21 -> {
                val metadata = target as UserMetadata
                var marked = false
                var userId: String? = null
                // Reading and clearing the mark inside one synchronized block means that of two
                // concurrent runs only one sees it marked. The slower call to metadata.a happens
                // outside the lock.
                synchronized(metadata.g) {
                    if (metadata.g.isMarked()) {
                        userId = metadata.getUserId()
                        metadata.g.set(userId, false)
                        marked = true
                    }
                }
                if (marked) {
                    // The user id is passed on only when it was marked, including a null id.
                    metadata.a.j(metadata.c, userId)
                }
            }
            22 -> {
                val keyValueCache = target as KeyValueCache
                // The pending write is cleared first. Under the cache lock, the store's entries
                // are copied into an unmodifiable map and the mark is cleared, and the copy is
                // written only after both locks are released. An unmarked store writes nothing.
                keyValueCache.pendingWrite.set(null)
                var keyValues: Map<String, String>? = null
                synchronized(keyValueCache) {
                    if (keyValueCache.store.isMarked()) {
                        val keyValueStore: KeyValueStore =
                            keyValueCache.store.getReference() as KeyValueStore
                        synchronized(keyValueStore) {
                            keyValues = Collections.unmodifiableMap(
                                HashMap(keyValueStore.entries),
                            )
                        }
                        keyValueCache.store.set(
                            keyValueCache.store.getReference(),
                            false,
                        )
                    }
                }
                if (keyValues != null) {
                    val metadata = keyValueCache.metadata
                    metadata.a.h(metadata.c, keyValues, keyValueCache.isInternal)
                }
            }
            23 -> {
                val settler = target as SideSheetSettler
                // The posted flag is cleared so the settler can be posted again. While the drag
                // helper is still moving, settling continues; when it has stopped and behavior.m
                // is 2, the behavior is given the target state.
                settler.posted = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                val viewDragHelper: ViewDragHelper? = behavior.o
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settler.continueSettling(settler.targetState)
                } else if (behavior.m == 2) {
                    behavior.a(settler.targetState)
                }
            }
            24 -> clearPendingImage()
            25 -> (target as Preview).notifyReset()
            26 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            27 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            // Passing true to cancel also asks for a running task to be interrupted.
            28 -> (target as ListenableFuture<*>).cancel(true)
            else -> (target as SurfaceOutput).close()
        }
    }

    /**
     * Under lock u, w is cleared and any proxy in v is detached before it goes to e, so only one
     * caller can take a given proxy.
     */
    private fun clearPendingImage() {
        val holder = target as z_2
        synchronized(holder.u) {
            holder.w = null
            if (holder.v != null) {
                val imageProxy = holder.v
                holder.v = null
                holder.e(imageProxy)
            }
        }
    }
}
