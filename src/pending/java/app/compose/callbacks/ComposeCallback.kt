/*
 * Packs three captured values and an integer kind into one single-argument function object, so
 * that many unrelated callbacks can share one class. Each call to invoke switches on kind, casts
 * first, second and third to the types that branch expects, and uses the argument as an event, a
 * state to transform, or a receiver scope. Some branches return a new state copy, some return an
 * object built for later disposal, and others return Unit after side effects. The kind passed at
 * construction must match the types stored in the three fields, because the casts are unchecked
 * until they are used.
 */
package app.compose.callbacks

import tooltip.TooltipLambda
import gesture.GestureCallbackLambda
import gesture.RemoteActionLambda
import menuicon.ContextMenuIconLambda
import menuaction.ContextMenuLambda
import menulabel.MenuItemLambda
import textselection.SelectionFallback
import lifecycleobserver.LifecycleResumeObserver
import lifecycleobserver.LifecycleEventObserver2
import saveablestate.LinkedMapWrapper
import backhandler.PredictiveBackCallback
import lists.ListFactory

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.`BackHandlerKt$BackHandler$backCallback$1$1`
import androidx.activity.compose.`BackHandlerKt$BackHandler$lambda$7$lambda$6$$inlined$onDispose$1`
import androidx.activity.compose.`PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1`
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.toValidVelocity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyCommand.*
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.`SaveableStateHolderImpl$SaveableStateProvider$lambda$7$lambda$6$lambda$5$$inlined$onDispose$1`
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.h_2
import androidx.lifecycle.i_2
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleEventEffect$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.`DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`
import androidx.navigation.compose.DialogNavigator

import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.`CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$1`
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.`CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$2`
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.`CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$3`
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.`CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$4`
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetState
import com.welvetor.obbeza.core.ui.theme.transparent
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsAction
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.search.presentation.`ComposableSingletons$SearchScreenKt`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$1`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$11`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$12`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$3`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$4`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$5`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$7`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$8`
import com.welvetor.obbeza.feature.search.presentation.`SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$9`
import com.welvetor.obbeza.feature.search.presentation.SearchState
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import com.welvetor.obbeza.feature.trip.presentation.trip.TripState
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel
import com.welvetor.obbeza.feature.trip.service.TripService

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Shared callback holding three captured values; [kind] selects which behaviour [invoke] runs on them.
 */
class ComposeCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores the node, job and scroll scope as first, second and third, and fixes kind to 15, the
     * scroll branch that reads the fields in that order.
     */
    constructor(node: ContentInViewNode, state: UpdatableAnimationState, job: Job, scope: NestedScrollScope) :
        this(node, job, scope, 15)

    /**
     * Moves the function into first, so a caller can pass it last while the other two values keep
     * their second and third positions.
     */
    constructor(second: Any?, third: Any?, function: Function1<*, *>, kind: Int) :
        this(function, second, third, kind)

    /**
     * Same reordering as the constructor above, for callers that pass the function in the middle.
     */
    constructor(second: Any?, function: Function1<*, *>, third: Any?, kind: Int) :
        this(function, second, third, kind)

    /**
     * Fixes kind to 22; the function becomes first, the MutableState named second stays second,
     * and the one named third becomes third, which is where the kind 22 branch expects the
     * TextFieldValue state.
     */
    constructor(function: Function1<*, *>, third: MutableState<*>, second: MutableState<*>) :
        this(function, second, third, 22)

    /**
     * Casts in each branch fail with ClassCastException if the fields do not match the kind. Any
     * kind outside 0 to 28, including negatives, falls into the final photo-picking branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Label edit confirmed: the branch closes the edit state, then reports the new label
            // for the selected station.
            val onFavoriteStationLabelChanged = first as (FavoriteStationsAction) -> Unit
            // An empty label is sent as null and any other text as is, so "" becomes null while
            // "Work" stays "Work".
            val label = p1 as String
            (third as MutableState<Boolean>).value = false
            // The editing flag in third is set to false before the action is dispatched, so the
            // edit UI is already closed when the handler runs.
            onFavoriteStationLabelChanged(
                FavoriteStationsAction.OnFavoriteStationLabelChanged(
                    (second as FavoriteStationsState).selectedStationId,
                    label.ifEmpty { null }
                )
            )
        }

        1 -> {
            // State reducer: it returns a copy of the incoming PhoneNumberValidationState with the
            // phone, country and title replaced.
            val viewModel = first as PhoneNumberValidationViewModel
            val phone = second as String
            // The title is the top-bar title from the view model's args, uppercased with the view
            // model's locale rather than the default one.
            val country = third as Country
            (p1 as PhoneNumberValidationState).copy(
                title = viewModel.args.topBarTitle.uppercase(viewModel.locale),
                phone = phone,
                country = country
            )
        }

        2 -> {
            // Resume-pause effect: it registers a lifecycle observer and returns an object built
            // from the owner, the observer and a shared ref.
            val lifecycleOwner = second as LifecycleOwner
            val resumePauseEvent = third as LifecycleResumePauseEffectScope
            val onLastOrDefault = first as Function1<*, *>
            // This ref starts empty and is handed to both the observer and the returned object, so
            // both work on the same element.
            val observer = Ref.ObjectRef<Any?>()
            // Mode 0 is passed here, while the start-stop branch passes 1 to the same observer
            // class.
            val lifecycleObserver = LifecycleResumeObserver(resumePauseEvent, observer, onLastOrDefault, 0)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            // The observer is added before this object is built, so the value returned always
            // refers to an observer that is already registered.
            `LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`(lifecycleOwner, lifecycleObserver, observer)
        }

        3 -> {
            // Start-stop effect: it follows the same steps as the resume-pause branch, but passes
            // mode 1 and builds a different returned object.
            val lifecycleOwner = second as LifecycleOwner
            val startStopEvent = third as LifecycleStartStopEffectScope
            val onDispose = first as Function1<*, *>
            val observer = Ref.ObjectRef<Any?>()
            val lifecycleObserver = LifecycleResumeObserver(startStopEvent, observer, onDispose, 1)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`(lifecycleOwner, lifecycleObserver, observer)
        }

        4 -> {
            // Event effect: it registers an observer built from the target event and the state
            // that holds the action, and then returns an object built from the owner and that
            // observer.
            val lifecycleOwner = first as LifecycleOwner
            val event = second as Lifecycle.Event
            val eventAction = third as State<*>
            val observer = LifecycleEventObserver2(0, event, eventAction)
            lifecycleOwner.lifecycle.addObserver(observer)
            `LifecycleEffectKt$LifecycleEventEffect$lambda$4$lambda$3$$inlined$onDispose$1`(lifecycleOwner, observer)
        }

        5 -> {
            // Completion handler that bridges a finished Deferred into a Play services
            // TaskCompletionSource.
            val cancellationTokenSource = first as CancellationTokenSource
            val asyncFetch = second as Deferred<Any?>
            val taskCompletionSource = third as TaskCompletionSource<Any?>
            // kotlinx CancellationException is an alias of the java.util.concurrent class, so
            // coroutine cancellation takes this path. Here only the token source is cancelled; the
            // completion source is not given a result or an exception.
            if (p1 is CancellationException) {
                cancellationTokenSource.cancel()
            } else {
                // Both getCompletionExceptionOrNull and getCompleted throw IllegalStateException
                // on a Deferred that has not completed, so this branch relies on being run only
                // after completion.
                val throwable = asyncFetch.getCompletionExceptionOrNull()
                if (throwable == null) {
                    taskCompletionSource.setResult(asyncFetch.getCompleted())
                } else {
                    // An Exception is passed on unchanged. Any other Throwable, such as an Error,
                    // is wrapped in RuntimeExecutionException because setException accepts only
                    // Exception.
                    val e = when {
                        throwable is Exception -> throwable
                        else -> null
                    } ?: RuntimeExecutionException(throwable)
                    taskCompletionSource.setException(e)
                }
            }
            // The handler's result is Unit; the outcome is delivered only through the completion
            // or token source.
            Unit
        }

        6 -> {
            // Routes each image painter state to an optional callback: Loading goes to first,
            // Success to second and Error to third. Any callback that is null is skipped.
            val onLoadingBuilder = first as ((AsyncImagePainter.State.Loading) -> Unit)?
            val onLoadingBuilderBuilder = second as ((AsyncImagePainter.State.Success) -> Unit)?
            val onSuccessBuilder = third as ((AsyncImagePainter.State.Error) -> Unit)?
            val state = p1 as AsyncImagePainter.State
            // Empty has no callback, so that state produces no call.
            when (state) {
                is AsyncImagePainter.State.Loading -> onLoadingBuilder?.invoke(state)
                is AsyncImagePainter.State.Success -> onLoadingBuilderBuilder?.invoke(state)
                is AsyncImagePainter.State.Error -> onSuccessBuilder?.invoke(state)
                is AsyncImagePainter.State.Empty -> {}
            }
            // The result of invoke is Unit whichever callback runs.
            Unit
        }

        7 -> {
            // Replaces the painter in a Loading or Error state with one of the supplied painters.
            // Success and Empty states, and any state with no matching painter, are returned
            // unchanged.
            val placeholder = first as Painter?
            val error = second as Painter?
            val fallback = third as Painter?
            var state = p1 as AsyncImagePainter.State
            // A Loading state takes the placeholder only when one was given; otherwise the loading
            // painter stays as it is.
            if (state is AsyncImagePainter.State.Loading) {
                if (placeholder != null) state = state.copy(painter = placeholder)
            } else if (state is AsyncImagePainter.State.Error) {
                // The smart cast to Error is held in its own variable, because state is a var and
                // is reassigned below.
                val errorState = state
                // A NullRequestDataException failure gets the fallback painter. Any other failure
                // gets the error painter. If the matching painter is null, the state is
                // returned unchanged.
                if (errorState.result.throwable is NullRequestDataException) {
                    // Example: a request with null data fails with NullRequestDataException, so
                    // the fallback painter is used; a network failure would use the error painter
                    // instead.
                    if (fallback != null) state = errorState.copy(painter = fallback)
                } else if (error != null) {
                    state = errorState.copy(painter = error)
                }
            }
            // The returned state is the possibly modified copy, never a changed version of the
            // original object.
            state
        }

        8 -> {
            // Label edit from the home screen: it acts only when the bottom sheet shows a single
            // station.
            val onHomeAction = first as (HomeAction) -> Unit
            val state = second as HomeState
            // For any other sheet type nothing happens, and the editing flag keeps its current
            // value.
            val isEditing = third as MutableState<Boolean>
            val label = p1 as String
            (state.bottomSheetType as? BottomSheetType.DisplayStation)?.let { display ->
                isEditing.value = false
                // As in the favourites branch, an empty label is sent as null, and the station id
                // comes from the sheet that is shown, not from the current selection.
                onHomeAction(HomeAction.OnFavoriteStationLabelChanged(display.stationId, label.ifEmpty { null }))
            }
            // Unit is returned whether or not an action was dispatched.
            Unit
        }

        9 -> {
            // Home state reducer, applied when a trip lookup and its stations are available.
            val trip = first as Itinerary?
            val viewModel = second as HomeViewModel
            // The station values may include null entries, and they are passed to the bounding-box
            // use case as they are.
            val stations = third as Map<String, Station?>
            // The incoming HomeState is copied, not changed in place.
            val current = p1 as HomeState
            // A null trip gives NotFound; otherwise the view model's builder turns the itinerary
            // into the item held by Found.
            val itineraryState = if (trip == null) ItineraryState.NotFound else ItineraryState.Found(viewModel.displayedItineraryBuilder.invoke(trip))
            // The bounding box is wrapped in a SingleDataEvent, so each reduction creates a new
            // event, even when the stations are the same as before.
            current.copy(
                boundingBox = SingleDataEvent(viewModel.boundingBoxUseCase.invoke(stations.values.toList())),
                stations = stations,
                itineraryState = itineraryState
            )
        }

        10 -> {
            // Registers a child registry under a key in the holder, and returns an object built
            // from the holder, the key and the registry.
            val saveableStateHolder = first as LinkedMapWrapper
            val key = second
            val registry = third as SaveableStateRegistryWrapper
            // The require call throws IllegalArgumentException when the key is already registered.
            // It runs before any map is changed, so a duplicate key leaves both maps as they were.
            require(!saveableStateHolder.registries.contains(key)) {
                "Key $key was used multiple times "
            }
            // Any saved state kept for this key is removed before the new registry is put in.
            saveableStateHolder.savedStates.remove(key)
            val map = saveableStateHolder.registries
            map[key] = registry
            `SaveableStateHolderImpl$SaveableStateProvider$lambda$7$lambda$6$lambda$5$$inlined$onDispose$1`(saveableStateHolder, key, registry)
        }

        11 -> {
            // Maps one back-stack entry to the entry that results from navigating with the given
            // options and extras.
            val navigator = first as Navigator<NavDestination>
            val navOptions = second as NavOptions?
            val navigatorExtras = third as Navigator.Extras?
            val entry = p1 as NavBackStackEntry
            // An entry with no destination maps to null, and so does a navigate call that returns
            // null.
            val destination1 = entry.destination
            // If the navigator lands on the same destination, the original entry is reused.
            // Otherwise a new entry is created for the destination it returned, with that
            // destination's default arguments added to the entry's arguments.
            if (destination1 == null) null else navigator.navigate(destination1, entry.arguments, navOptions, navigatorExtras)?.let { destination ->
                if (destination == destination1) entry
                else navigator.state.createBackStackEntry(destination, destination.addInDefaultArgs(entry.arguments))
            }
        }

        12 -> {
            // Adds a dialog entry to the snapshot list, then returns an object built from the
            // navigator, the entry and the list.
            val backStackEntriesFromNav = first as SnapshotStateList<NavBackStackEntry>
            val entry = second as NavBackStackEntry
            val dialogNavigator = third as DialogNavigator
            // The list is a snapshot state list, so adding to it is seen by composition readers
            // through the snapshot system.
            backStackEntriesFromNav.add(entry)
            `DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1`(dialogNavigator, entry, backStackEntriesFromNav)
        }

        13 -> {
            // Trip list reducer after a load: it clears the three loading flags and advances the
            // paging offset.
            val result = first as TripService.Result
            val viewModel = second as TripViewModel
            val trip = third as List<*>
            val current = p1 as TripState
            // The cast throws ClassCastException if the result is not Success, so this branch must
            // only be built for a successful result.
            val success = result as TripService.Result.Success
            val totalTrip = success.tripInformation.totalTrip
            // The offset is read from the view model's current state, not from the incoming state
            // passed to the reducer.
            val offset = viewModel.currentState.offset
            // Example: 20 trips loaded while the view model's offset is 40 gives a new offset of
            // 60.
            current.copy(
                isLoading = false,
                isRefreshing = false,
                isLoadingMore = false,
                totalTrip = totalTrip,
                offset = trip.size + offset
            )
        }

        14 -> {
            // Semantics setup: it adds a long-click action to the receiver with the tooltip text
            // as its label and a lambda built from the scope and tooltip state.
            val tooltip = first as String
            val scope = second as CoroutineScope
            val basicTooltipState = third as BasicTooltipState
            (p1 as SemanticsPropertyReceiver).onLongClick(tooltip, TooltipLambda(scope, basicTooltipState))
        }

        15 -> {
            // Scroll step during a bring-into-view animation: it applies one delta and cancels the
            // animation job if the delta is not used up.
            val contentInViewNode = first as ContentInViewNode
            val oldScrollAnimationJob = second as Job
            val this_CoroutineScope = third as NestedScrollScope
            val scrollDelta = p1 as Float
            // The sign is -1 unless reverseDirection is set; the same sign is applied to the delta
            // going in and to the amount coming back.
            val sign = if (contentInViewNode.reverseDirection) 1.0f else -1.0f
            val multipliedDelta = sign * scrollDelta
            // The delta is converted to an Offset, passed through reverseIfNeeded in both
            // directions, and sent as user-input nested scroll; what comes back is the amount
            // consumed.
            val v = with(contentInViewNode.scrollingLogic) {
                this_CoroutineScope.scrollBy(multipliedDelta.toOffset().reverseIfNeeded(), NestedScrollSource.UserInput).reverseIfNeeded().toFloat()
            } * sign

            // Example: not reversed, delta 10 gives -10; if only -4 is consumed, v is 4, and since
            // 4 < 10 the job is cancelled.
            if (abs(v) < abs(scrollDelta)) {
                // Only the old animation job is cancelled, with a message that gives both values;
                // the scroll already applied is kept.
                oldScrollAnimationJob.cancel("Scroll animation cancelled because scroll was not consumed ($v < $scrollDelta)")
            }
            Unit
        }

        16 -> {
            // Drag end: it adds the last pointer change, works out the release velocity, and sends
            // DragStopped to the node.
            val velocityTracker = first as VelocityTracker
            val draggingPointer = second as PointerInputScope
            val dragGestureNode = third as DragGestureNode
            velocityTracker.addPointerInputChange(p1 as PointerInputChange)
            // Both axes are capped at the view configuration's maximum fling velocity.
            val maximumFlingVelocity = draggingPointer.viewConfiguration.maximumFlingVelocity
            val velocity = velocityTracker.calculateVelocity(Velocity(maximumFlingVelocity, maximumFlingVelocity))
            // The tracker is reset after the velocity is computed, so the next drag does not
            // include samples from this one.
            velocityTracker.resetTracking()
            // trySend never suspends; if the channel is null or the send fails, no stop event is
            // sent.
            dragGestureNode.channel?.trySend(DragEvent.DragStopped(velocity.toValidVelocity()))
            Unit
        }

        17 -> {
            // Fills a lazy list with one item per country, read from the sheet state when the list
            // is built.
            val items = second as State<CountryBottomSheetState>
            val onCountryClick = first as (Country) -> Unit
            val onDismiss = third as () -> Unit
            val lazyListScope = p1 as LazyListScope
            // The list is read from items.value at this point, so a later state change only shows
            // after the lazy content is built again.
            val countries = items.value.countryList
            val key = GestureCallbackLambda(22)
            val contentType = `CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$1`.INSTANCE
            // Keys, content types and item content all index into the same country list, so they
            // stay in line with the count passed first.
            lazyListScope.items(
                countries.size,
                `CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$2`(key, countries),
                `CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$3`(contentType, countries),
                composableLambdaInstance(
                    802480018,
                    true,
                    `CountryBottomSheetKt$CountryBottomSheet$lambda$7$lambda$6$lambda$5$$inlined$items$default$4`(countries, onCountryClick, onDismiss)
                ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
            )
        }

        18 -> {
            // Switches a MediatorLiveData to the source returned by transform for each new input.
            val transform = first as (Any?) -> LiveData<Any?>?
            val dataRef = second as Ref.ObjectRef<LiveData<Any?>?>
            val result2 = third as MediatorLiveData<Any?>
            // Transform may return null, which leaves the mediator with no source.
            val newLiveData = transform(p1)
            val currentSource: LiveData<Any?>? = dataRef.element
            // The check uses reference identity, so returning the same LiveData instance again
            // does not re-subscribe.
            if (currentSource !== newLiveData) {
                if (currentSource != null) {
                    // The old source is removed before the new one is added, so the mediator never
                    // listens to both at once.
                    result2.removeSource(currentSource)
                }
                // The ref is updated even when the new value is null, so a later non-null source
                // is compared against null and is added.
                dataRef.element = newLiveData
                if (newLiveData != null) {
                    result2.addSource(newLiveData, i_2(h_2(result2, 1)))
                }
            }
            Unit
        }

        19 -> {
            // Back handler: it registers the callback with the dispatcher, tied to the lifecycle
            // owner, and returns an object built from the callback.
            val onBackPressedDispatcher = first as OnBackPressedDispatcher
            val lifecycleOwner = second as LifecycleOwner
            val onBackPressedCallback = third as `BackHandlerKt$BackHandler$backCallback$1$1`
            // The addCallback overload that takes an owner ties the callback to that owner's
            // lifecycle.
            onBackPressedDispatcher.addCallback(lifecycleOwner, onBackPressedCallback)
            `BackHandlerKt$BackHandler$lambda$7$lambda$6$$inlined$onDispose$1`(onBackPressedCallback)
        }

        20 -> {
            // Predictive back: it registers the callback against the owner in the same way as the
            // branch above.
            val onBackPressedDispatcher = first as OnBackPressedDispatcher
            val lifecycleOwner = second as LifecycleOwner
            val predictiveCallback = third as PredictiveBackCallback
            onBackPressedDispatcher.addCallback(lifecycleOwner, predictiveCallback)
            `PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1`(predictiveCallback)
        }

        21 -> {
            // Builds the search result list as sections, each with a header item followed by its
            // entries.
            val searchState = second as SearchState
            val focusManager = third as FocusManager
            val onSearchAction = first as Function1<*, *>
            val lazyListScope = p1 as LazyListScope
            // Recent searches show only when showRecentSearch is set, with the recent-search
            // header first.
            if (searchState.showRecentSearch) {
                lazyListScope.item(content = `ComposableSingletons$SearchScreenKt`.`lambda$1028529450`)
                val recentSearches = searchState.recentSearch
                val contentType = `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$1`.INSTANCE
                // A null key function leaves keys at their default, so these items are keyed by
                // position.
                lazyListScope.items(
                    recentSearches.size,
                    null,
                    `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$3`(contentType, recentSearches),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$4`(recentSearches, focusManager, onSearchAction)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
            }

            // The station section needs both showStations and shouldSearchStation; either flag
            // being false hides it.
            if (searchState.showStations && searchState.shouldSearchStation) {
                lazyListScope.item(content = `ComposableSingletons$SearchScreenKt`.`lambda$_173430751`)
                val stations = searchState.stations
                val contentType = `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$5`.INSTANCE
                lazyListScope.items(
                    stations.size,
                    null,
                    `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$7`(contentType, stations),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$8`(stations, focusManager, onSearchAction)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
            }

            // The address section depends only on showAddresses.
            if (searchState.showAddresses) {
                lazyListScope.item(content = `ComposableSingletons$SearchScreenKt`.`lambda$_1174486622`)
                val addresses = searchState.addresses
                val contentType = `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$9`.INSTANCE
                lazyListScope.items(
                    addresses.size,
                    null,
                    `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$11`(contentType, addresses),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `SearchScreenKt$SearchScreen$lambda$13$lambda$12$lambda$11$$inlined$items$default$12`(addresses, focusManager, onSearchAction)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
            }
            // This item is added after every section, so it appears even when all three sections
            // are hidden.
            lazyListScope.item(content = `ComposableSingletons$SearchScreenKt`.`lambda$_1122711729`)
        }

        22 -> {
            // Text field change: it stores the full value, mirrors its text, and reports the text
            // only when it changed.
            val onTextFieldValueChange = first as (String) -> Unit
            val renderTextFieldState = second as MutableState<String>
            val textFieldState = third as MutableState<TextFieldValue>
            val newValue = p1 as TextFieldValue
            // The whole TextFieldValue is stored on every call, so changes to the selection or
            // composition are kept even when the text is the same.
            textFieldState.value = newValue
            // The comparison is made before the mirror is overwritten; after that assignment the
            // two would always be equal.
            val sameText = renderTextFieldState.value == newValue.text
            renderTextFieldState.value = newValue.text
            // Example: moving the cursor in "abc" leaves the text the same, so no callback is
            // made; typing "d" reports "abcd".
            if (!sameText) {
                onTextFieldValueChange(newValue.text)
            }
            Unit
        }

        23 -> {
            // Draws the text field's text, selection and preview highlights onto the canvas of the
            // draw scope.
            val state = first as LegacyTextFieldState
            val value = second as TextFieldValue
            val offsetMapping = third as OffsetMapping
            val this_drawWithContent = p1 as DrawScope
            // Nothing is drawn until a layout result exists.
            state.layoutResult?.let { result3 ->
                TextFieldDelegate.draw(
                    this_drawWithContent.drawContext.canvas,
                    value,
                    state.selectionPreviewHighlightRange,
                    state.deletionPreviewHighlightRange,
                    offsetMapping,
                    result3.value,
                    state.highlightPaint,
                    state.selectionBackgroundColor
                )
            }
            Unit
        }

        24 -> {
            // Range mapper that carries a flag across calls, so that one call affects the next.
            val onlyParagraph = first as Ref.BooleanRef
            val selectionFinish = second as AnnotatedString.Range<*>
            val spanStyle = third as SpanStyle?
            val it = p1 as AnnotatedString.Range<*>
            // A SpanStyle range is replaced only when the flag is set and its bounds equal those
            // of selectionFinish. The replacement uses spanStyle, or a default SpanStyle if that
            // is null.
            val range = if (onlyParagraph.element && it.item is SpanStyle && it.start == selectionFinish.start && it.end == selectionFinish.end) AnnotatedString.Range(spanStyle ?: SpanStyle(), it.start, it.end)
            else it
            // The flag becomes true only when the original range equals selectionFinish, so a
            // replacement can happen only on the range that directly follows it.
            onlyParagraph.element = selectionFinish == it
            range
        }

        25 -> {
            // Forwards a batch of edit commands to the text field delegate with the current input
            // session.
            val editProcessor = second as EditProcessor
            val onValueChange = first as (TextFieldValue) -> Unit
            val backingSession = third as Ref.ObjectRef<TextInputSession?>
            // The session is read from the ref on each call, so it may be null, or different from
            // the session that existed when this callback was made.
            TextFieldDelegate.onEditCommand(p1 as List<EditCommand>, editProcessor, onValueChange, backingSession.element)
        }

        26 -> {
            // Runs one key command against a prepared selection, or against the key input's
            // selection and undo managers.
            val command = first as KeyCommand
            val keyInput = second as TextFieldKeyInput
            val singleLine = keyInput.singleLine
            val onValueChange = keyInput.onValueChange
            val selectionManager = keyInput.selectionManager
            val undoManager = keyInput.undoManager
            // The boolean ref receives the result of the IME action for Enter on a single-line
            // field, and false for Tab; other commands leave it alone.
            val selectAll = third as Ref.BooleanRef
            // Cursor and selection commands change this prepared selection, not the field value
            // directly.
            val onTextInputSession = p1 as TextFieldPreparedSelection
            when (command) {
                // Copy is called with false, and cut and paste go through the selection manager,
                // not the prepared selection.
                COPY -> selectionManager.copy(false)
                PASTE -> selectionManager.paste()
                CUT -> selectionManager.cut()
                LEFT_CHAR -> onTextInputSession.collapseLeftOr(SelectionFallback(7))
                RIGHT_CHAR -> onTextInputSession.collapseRightOr(SelectionFallback(8))
                LEFT_WORD -> onTextInputSession.moveCursorLeftByWord()
                RIGHT_WORD -> onTextInputSession.moveCursorRightByWord()
                PREV_PARAGRAPH -> onTextInputSession.moveCursorPrevByParagraph()
                NEXT_PARAGRAPH -> onTextInputSession.moveCursorNextByParagraph()
                UP -> onTextInputSession.moveCursorUpByLine()
                DOWN -> onTextInputSession.moveCursorDownByLine()
                PAGE_UP -> onTextInputSession.moveCursorUpByPage()
                PAGE_DOWN -> onTextInputSession.moveCursorDownByPage()
                LINE_START -> onTextInputSession.moveCursorToLineStart()
                LINE_END -> onTextInputSession.moveCursorToLineEnd()
                LINE_LEFT -> onTextInputSession.moveCursorToLineLeftSide()
                LINE_RIGHT -> onTextInputSession.moveCursorToLineRightSide()
                HOME -> onTextInputSession.moveCursorToHome()
                END -> onTextInputSession.moveCursorToEnd()
                // Each delete command builds edit commands only when the fallback applies or a
                // selection exists; a null result means nothing is applied.
                DELETE_PREV_CHAR -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(9))?.let { keyInput.apply(it) }
                DELETE_NEXT_CHAR -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(10))?.let { keyInput.apply(it) }
                DELETE_PREV_WORD -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(11))?.let { keyInput.apply(it) }
                DELETE_NEXT_WORD -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(12))?.let { keyInput.apply(it) }
                DELETE_FROM_LINE_START -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(13))?.let { keyInput.apply(it) }
                DELETE_TO_LINE_END -> onTextInputSession.deleteIfSelectedOr(SelectionFallback(14))?.let { keyInput.apply(it) }
                // A multi-line field inserts a newline with a cursor position of 1, which puts the
                // cursor after it; a single-line field triggers the IME action instead.
                NEW_LINE -> if (!singleLine) {
                    keyInput.apply(ListFactory.listOf(CommitTextCommand("\n", 1)))
                } else {
                    selectAll.element = keyInput.state.onImeActionPerformedWithResult.invoke(keyInput.imeAction)
                }
                // Tab is inserted only in multi-line fields; in single-line fields the ref is set
                // to false.
                TAB -> if (!singleLine) {
                    keyInput.apply(ListFactory.listOf(CommitTextCommand("\t", 1)))
                } else {
                    selectAll.element = false
                }
                CHARACTER_PALETTE -> showCharacterPalette()
                // Center has no effect.
                CENTER -> Unit
                SELECT_ALL -> onTextInputSession.selectAll()
                // Each select command moves the cursor and then calls selectMovement, which turns
                // that move into a change to the selection.
                SELECT_LEFT_CHAR -> onTextInputSession.moveCursorLeft().selectMovement()
                SELECT_RIGHT_CHAR -> onTextInputSession.moveCursorRight().selectMovement()
                SELECT_LEFT_WORD -> onTextInputSession.moveCursorLeftByWord().selectMovement()
                SELECT_RIGHT_WORD -> onTextInputSession.moveCursorRightByWord().selectMovement()
                SELECT_PREV_PARAGRAPH -> onTextInputSession.moveCursorPrevByParagraph().selectMovement()
                SELECT_NEXT_PARAGRAPH -> onTextInputSession.moveCursorNextByParagraph().selectMovement()
                SELECT_LINE_START -> onTextInputSession.moveCursorToLineStart().selectMovement()
                SELECT_LINE_END -> onTextInputSession.moveCursorToLineEnd().selectMovement()
                SELECT_LINE_LEFT -> onTextInputSession.moveCursorToLineLeftSide().selectMovement()
                SELECT_LINE_RIGHT -> onTextInputSession.moveCursorToLineRightSide().selectMovement()
                SELECT_UP -> onTextInputSession.moveCursorUpByLine().selectMovement()
                SELECT_DOWN -> onTextInputSession.moveCursorDownByLine().selectMovement()
                SELECT_PAGE_UP -> onTextInputSession.moveCursorUpByPage().selectMovement()
                SELECT_PAGE_DOWN -> onTextInputSession.moveCursorDownByPage().selectMovement()
                SELECT_HOME -> onTextInputSession.moveCursorToHome().selectMovement()
                SELECT_END -> onTextInputSession.moveCursorToEnd().selectMovement()
                DESELECT -> onTextInputSession.deselect()
                // The current value is recorded as a snapshot before undoing, so the latest edit
                // is stored and can be undone. Undo and redo do nothing when the undo manager is
                // null.
                UNDO -> {
                    undoManager?.makeSnapshot(onTextInputSession.value)
                    undoManager?.undo()?.let { onValueChange.invoke(it) }
                }
                REDO -> {
                    // Redo takes no snapshot first, and it applies only a non-null value it
                    // returns.
                    undoManager?.redo()?.let { onValueChange.invoke(it) }
                }
            }
            // Returns Unit; any change is carried by the prepared selection or by onValueChange.
            Unit
        }

        27 -> {
            // Turns text context menu data into context menu items, going through its components
            // in order.
            val belowComponent = first as TextContextMenuData
            val context = second as Context?
            val session = third as TextContextMenuSession
            val this_contextMenuBuilder = p1 as ContextMenuScope
            val components = belowComponent.components
            // Components that are not items, classification items or separators are skipped.
            for (position in components.indices) {
                val it = components[position]
                if (it is TextContextMenuItem) {
                    // A leadingIcon of 0 means the item has no icon.
                    this_contextMenuBuilder.item(
                        label = MenuItemLambda(it, 2),
                        leadingIcon = if (it.leadingIcon == 0) null else composableLambdaInstance(-1930700965, true, ContextMenuIconLambda(it, 4)),
                        onClick = ContextMenuLambda(21, it, session)
                    )
                } else if (it is TextContextMenuTextClassificationItem) {
                    // Classification entries are added only on API 28 or later with a non-null
                    // context; otherwise they are skipped without notice.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val index = it.index
                            val textClassification: TextClassification = it.textClassification
                            // A negative index means the classification itself is the entry, using
                            // its label and icon; otherwise the index selects one of its actions.
                            if (index < 0) {
                                val label = MenuItemLambda(textClassification, 3)
                                val icon: Drawable? = textClassification.icon
                                this_contextMenuBuilder.item(
                                    label = label,
                                    leadingIcon = if (icon != null) composableLambdaInstance(-1123224187, true, ContextMenuIconLambda(icon, 5)) else null,
                                    onClick = ContextMenuLambda(22, context, textClassification)
                                )
                            } else {
                                // The index is used directly, so an index outside the actions list
                                // throws here.
                                val remoteAction: RemoteAction = textClassification.actions[index]
                                // The first action always gets an icon slot; later actions get one
                                // only when shouldShowIcon is true.
                                val isFirstAction = index == 0
                                this_contextMenuBuilder.item(
                                    label = MenuItemLambda(remoteAction, 4),
                                    leadingIcon = if (!isFirstAction && !remoteAction.shouldShowIcon()) null else composableLambdaInstance(-1261173016, true, ContextMenuIconLambda(remoteAction, 6)),
                                    onClick = RemoteActionLambda(remoteAction, 20)
                                )
                            }
                        }
                    }
                } else if (it is TextContextMenuSeparator) this_contextMenuBuilder.separator()
            }
            Unit
        }

        28 -> {
            // Clears a centred rounded rectangle from the draw area, using sizes read from float
            // refs when drawing.
            val width = first as Ref.FloatRef
            val height = second as Ref.FloatRef
            val cornerRadius = third as Ref.FloatRef
            val this_drawWithCache = p1 as DrawScope
            // Example: a 100 by 60 area with a 40 by 20 rect gives an offset of (30, 20), which
            // centres the rectangle.
            val offsetX = (this_drawWithCache.size.width - width.element) / 2f
            val offsetY = (this_drawWithCache.size.height - height.element) / 2f
            val offset = Offset(offsetX, offsetY)
            // The refs are read on every draw, so changing their values moves or resizes the
            // cleared area on the next frame.
            val createRectTopLeftToSize = Rect(offset, Size(width.element, height.element))
            val topLeft = createRectTopLeftToSize.topLeft
            val size = createRectTopLeftToSize.size
            val uniformRadius = CornerRadius(cornerRadius.element, cornerRadius.element)
            // BlendMode.Clear erases the pixels already drawn under the rectangle, so the colour
            // does not affect the result.
            this_drawWithCache.drawRoundRect(
                color = transparent,
                topLeft = topLeft,
                size = size,
                cornerRadius = uniformRadius,
                blendMode = BlendMode.Clear
            )
        }

        else -> {
            // Picked photo: it closes the menu and reports the URI together with the document
            // type.
            val onAddDocumentAction = first as (AddDocumentAction) -> Unit
            val documentType = second as SupportingDocType
            val shouldShowMenu = third as MutableState<Boolean>
            // A null URI changes nothing, so the menu stays open.
            val uri = p1 as Uri?
            if (uri != null) {
                // The menu flag is cleared before the action is dispatched.
                shouldShowMenu.value = false
                onAddDocumentAction(AddDocumentAction.OnPhotoPicked(uri, documentType))
            }
            Unit
        }
    }
}
