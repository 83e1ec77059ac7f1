/*
 * Holds suspending side-effect bodies as top-level functions, none of which calls another, that
 * act on the objects passed in. Many feed a flow or gesture stream to a handler object built from
 * the given state: interaction collectors, view model event handlers bound to a NavController, and
 * tap or gesture blocks. The rest do one-shot work such as animations, focus requests, snackbar
 * timeouts, image loads, byte channel copies, camera seeding and bottom sheet moves. The two
 * loops, popup polling and station polling, test the passed scope's isActive before each pass, and
 * each pass waits on a frame or a delay.
 */
package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.SliderState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.toMillis
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavController
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import com.mapbox.maps.MapView
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.internal.StyleLifecycleAwareNode
import com.mapbox.maps.extension.compose.style.internal.StyleAwareNode
import com.mapbox.maps.toCameraOptions
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.feature.home.home.presentation.HomeEventHandler
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginEventHandler
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.NextPageNavigationLambda
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.NavigateToSuccessLambda
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.NavigateOnEventEffect
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.TypeOtpNavigator
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.OfferDetailNavigator
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.NavigateToEventCoroutine
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel
import effects.StateCollector
import app.task.SuspendTask
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyAndClose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import material.FabElevationAnimatable
import material.GestureBlock
import material.SliderPressHandler
import app.misc.SliderTapHandler
import material.TooltipInteractionHandler
import popup.FrameLambdas
import runtime.DispatcherHolder
import runtime.WorkTracker

suspend fun runRippleCollect(node: RippleNode, scope: CoroutineScope) {
    // Each interaction the source emits goes to the collector built from the node and scope, and
    // this call suspends until that flow completes or the coroutine is cancelled.
    node.interactionSource.interactions.collect(InteractionCollector(0, node, scope))
}

suspend fun runFadeAnimation(animatable: Animatable<Float, *>, spec: AnimationSpec<Float>) {
    // Always animates toward zero with the given spec, starting from whatever value the animatable
    // currently holds; cancelling the caller stops the animation partway.
    animatable.animateTo(targetValue = 0f, animationSpec = spec)
}

suspend fun runLoginEvents(viewModel: LoginViewModel, navController: NavController) {
    // Suspends for as long as collectEvent does, with each event handled by a handler bound to the
    // given NavController.
    viewModel.collectEvent(LoginEventHandler(navController, null))
}

suspend fun runTypeOptEvents(viewModel: TypeOptViewModel, navController: NavController) {
    viewModel.collectEvent(NavigateOnEventEffect(navController, null))
}

/** Copies the FAB's elevations into the animatable and applies them. */
suspend fun runFabElevationUpdate(animatable: FabElevationAnimatable, elevation: FloatingActionButtonElevation) {
    // All four elevations are assigned before applyElevation so that it reads the full new set
    // rather than a mix of old and new values.
    animatable.defaultElevation = elevation.defaultElevation
    animatable.pressedElevation = elevation.pressedElevation
    animatable.hoveredElevation = elevation.hoveredElevation
    animatable.focusedElevation = elevation.focusedElevation
    animatable.applyElevation()
}

suspend fun runFabElevationAnimation(animatable: FabElevationAnimatable, interaction: Interaction) {
    // The target comes from the interaction passed in, so a press and a hover can lead to
    // different elevations.
    animatable.animateElevation(interaction)
}

suspend fun runTooltipInteractions(source: MutableInteractionSource, state: TooltipState) {
    // collectLatest cancels the handler still running for an earlier interaction as soon as a
    // newer one arrives, so only the most recent interaction drives the tooltip state.
    source.interactions.collectLatest(TooltipInteractionHandler(state, null, 0))
}

suspend fun runInteractionCount(source: InteractionSource, count: MutableIntState) {
    // Every emitted interaction goes to the collector holding the count state.
    source.interactions.collect(StateCollector(count, 1))
}

suspend fun runSliderTapGestures(scope: PointerInputScope, state: SliderState) {
    // Presses and completed taps go to two separate handlers that share the same slider state.
    scope.detectTapGestures(onPress = SliderPressHandler(state, null, 1), onTap = SliderTapHandler(state, 2))
}

/** Dismisses the snackbar once its duration has passed. */
suspend fun runSnackbarTimeout(data: SnackbarData?, accessibilityManager: AccessibilityManager?) {
    // A null snackbar makes this a no-op. Otherwise the wait length depends on whether an action
    // label is set and on the accessibility manager.
    if (data != null) {
        val millis = data.visuals.duration.toMillis(data.visuals.actionLabel != null, accessibilityManager)
        // If the coroutine is cancelled during this delay, delay throws and dismiss below never
        // runs.
        delay(millis)
        data.dismiss()
    }
}

suspend fun runTimePickerFocus(state: TimePickerState, selection: TimePickerSelectionMode, focusRequester: FocusRequester) {
    // Focus is requested only when the picker's current selection equals the given mode; otherwise
    // nothing happens.
    if (state.selection == selection) {
        focusRequester.requestFocus()
    }
}

suspend fun runPhoneNumberValidationEvents(viewModel: PhoneNumberValidationViewModel, navController: NavController) {
    viewModel.collectEvent(TypeOtpNavigator(navController, null))
}

suspend fun runSelectOfferEvents(viewModel: SelectOfferViewModel, navController: NavController) {
    viewModel.collectEvent(OfferDetailNavigator(navController, null))
}

/** Runs the block with its own Recomposer and waits for it to finish before returning the result. */
suspend fun runWithRecomposer(scope: CoroutineScope, block: suspend CoroutineScope.(Recomposer) -> Any?): Any? {
    // The recomposer is built on the scope's own coroutine context.
    val recomposer = Recomposer(scope.coroutineContext)
    // Starts a separate coroutine in the scope that receives the recomposer, so it runs alongside
    // block instead of before it.
    scope.launch(block = SuspendTask(recomposer, null, 9))
    val result = scope.block(recomposer)
    // close alone does not wait, so join follows it, and the result is returned only after the
    // recomposer has fully shut down.
    recomposer.close()
    recomposer.join()
    return result
}

suspend fun runCopyToChannel(source: ByteReadChannel, destination: ByteChannel) {
    try {
        // copyAndClose moves every byte from source into destination and closes destination when
        // the copy ends.
        source.copyAndClose(destination)
    } catch (e: Throwable) {
        // Any failure, cancellation included, is caught here and passed on as the cause for
        // cancelling the source.
        source.cancel(e)
    }
}

suspend fun runCopyFromChannel(source: ByteChannel, destination: ByteWriteChannel) {
    try {
        // On failure the source channel is closed with the caught throwable as its cause instead
        // of rethrowing.
        source.copyAndClose(destination)
    } catch (e: Throwable) {
        source.close(e)
    }
}

suspend fun runCameraTracking(viewportState: MapViewportState, mapView: MapView) {
    val cameraState = viewportState.cameraState
    // When a camera state is already present, its options are applied first, so the viewport
    // starts from that camera before any change events arrive.
    if (cameraState != null) {
        viewportState.setCameraOptions(cameraState.toCameraOptions())
    }
    // Coalesced camera-change events are then fed to the collector for the viewport state until
    // the flow ends or the coroutine is cancelled.
    mapView.getMapboxMap().cameraChangedCoalescedEvents.collect(StateCollector(viewportState, 3))
}

suspend fun runSelectUnlockMeanEvents(viewModel: SelectUnlockMeanViewModel, navController: NavController) {
    viewModel.collectEvent(NavigateToEventCoroutine(navController, null))
}

suspend fun runImageRequest(imageLoader: ImageLoader, request: ImageRequest): ImageResult {
    // Suspends until Coil finishes the request and returns the result it produces.
    return imageLoader.execute(request)
}

suspend fun runRenraRoStep1Events(viewModel: RenraRoStep1ViewModel, navController: NavController) {
    viewModel.collectEvent(NextPageNavigationLambda(navController, null))
}

suspend fun runRenraRoStep2Events(viewModel: RenraRoStep2ViewModel, navController: NavController) {
    viewModel.collectEvent(NavigateToSuccessLambda(navController, null))
}

/** Checks on every frame whether the popup has moved on screen. */
suspend fun runPopupPositionPolling(scope: CoroutineScope, popupLayout: PopupLayout) {
    // Each pass first waits for the next animation frame and then checks the popup's screen
    // location, so this check runs at most once per frame.
    while (scope.isActive) {
        withInfiniteAnimationFrameNanos(FrameLambdas.frameCallback)
        popupLayout.pollForLocationOnScreenChange()
    }
}

suspend fun runOnStyleReady(node: StyleLifecycleAwareNode, onReady: (Any) -> Unit) {
    // Suspends until the flow yields its first non-null value; null emissions are skipped, and
    // onReady is called once with the value.
    val value = node.d.filterNotNull().first()
    onReady(value)
}

suspend fun runStyleLoadedCheck(styleNode: StyleAwareNode, lifecycleNode: StyleLifecycleAwareNode) {
    // firstOrNull gives null when the flow completes without emitting, and in that case nothing is
    // assigned.
    val loaded: StyleDataLoaded? = styleNode.mapStyleNode.styleDataLoaded.firstOrNull()
    if (loaded != null) {
        lifecycleNode.d.value = lifecycleNode.b
    }
}

suspend fun runHomeEvents(viewModel: HomeViewModel, navController: NavController) {
    viewModel.collectEvent(HomeEventHandler(navController, null))
}

/** Reloads the stations every minute while the scope stays active. */
suspend fun runStationPolling(scope: CoroutineScope, viewModel: HomeViewModel) {
    while (scope.isActive) {
        // The flag is read on every pass, so turning it off skips fetches without stopping the
        // loop.
        if (viewModel.shouldFetchStations) {
            viewModel.logger.d("Getting the stations...")
            viewModel.fetchStation()
        }
        viewModel.logger.d("Waiting before getting the stations...")
        // This 60000 ms wait runs whether or not a fetch happened.
        delay(60000L)
    }
}

suspend fun runGestureLoop(scope: PointerInputScope, callback: () -> Unit) {
    // forEachGesture runs the block once per gesture and starts it again after all pointers are
    // lifted.
    scope.forEachGesture(GestureBlock(callback, null, 2))
}

suspend fun runBottomSheetType(type: BottomSheetType, sheetState: CustomBottomSheetState) {
    // None hides the sheet, ItinerarySetup expands only the header, and every other type fully
    // expands it.
    when (type) {
        is BottomSheetType.None -> sheetState.hide()
        is BottomSheetType.ItinerarySetup -> sheetState.headerExpand()
        else -> sheetState.expand()
    }
}

suspend fun runScrollToItinerary(listState: LazyListState, itinerary: DisplayedItinerary) {
    // Animates to the index the itinerary supplies.
    listState.animateScrollToItem(itinerary.indexToScrollTo)
}

suspend fun runJobThenWithContext(job: Job?, stage: WorkTracker) {
    // With a null job nothing is awaited; otherwise the call suspends until that job completes.
    job?.join()
    // The context switch happens only when the tracker's pendingCount is above zero; at zero the
    // function returns right after the join.
    if (stage.pendingCount > 0) withContext(DispatcherHolder.dispatcher, androidx.compose.foundation.a_2(stage, null))
}
