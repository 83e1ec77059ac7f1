/*
 * Packs many small, unrelated callbacks into one function object. The integer chosen at
 * construction picks which body runs on each invoke, and that body works on the two captured
 * values plus the single argument. Most bodies take an immutable screen state and return a copy
 * with fields filled from the captures, and the caller installs that copy. The rest do other work:
 * they register Compose animations and transitions and return their dispose handles, finish
 * futures, unlock mutexes, record composition writes, read parcels, decode saved state or set
 * navigation options. The instance keeps no state of its own beyond the three constructor values,
 * but the argument and captures must match the types the chosen branch casts to.
 */
package app.navigation

import grid.GridSpanLambda
import lock.LockOwner
import math.FloatRounding
import app.home.viewmodel.NavAnimLambda
import app.ripple.AnimateTransitionBlock
import app.ui.compose2.ComposeLambdaHost
import runtime.ThrowableUtil
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`Transition$animateTo$lambda$17$lambda$16$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1`
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayNumber
import com.welvetor.obbeza.core.common.util.displayWeight
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarAction
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState
import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateState
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.model.GoToLocation
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemContentLong
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemContentShort
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemContentUpgrade
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemsLong
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemsShort
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferItemsUpgrade
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferKeyFactoryLong
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferKeyFactoryShort
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferKeyFactoryUpgrade
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferState
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.offerGridItemContent
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.offerGridItemFooter
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.offerGridItemHeader
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.KSerializer

/**
 * Single-argument function whose body is selected by [caseIndex], working on the two captured values.
 */
class CaseDispatchLambda(val caseIndex: Int, val capturedFirst: Any?, val capturedSecond: Any?) : (Any?) -> Any? {

    /**
     * This secondary constructor takes the same three values in a different order and forwards
     * them. It narrows the first captured value to a nullable String, so any branch reached
     * through it sees a String or null in capturedFirst.
     */
    constructor(capturedSecond: Any?, caseIndex: Int, capturedFirst: String?) : this(caseIndex, capturedFirst, capturedSecond)

    /**
     * Every branch casts its captures and argument unchecked. A mismatch between caseIndex and the
     * values supplied therefore shows up as a ClassCastException, or as a NullPointerException
     * where a non-null cast meets null, at call time rather than at construction.
     */
    override fun invoke(p1: Any?): Any? {
        // Indexes 0 to 28 have their own branches. Any other value, including a negative one,
        // falls into the final else branch.
        when (caseIndex) {
            0 -> {
                // Locale.ROOT keeps the upper-casing independent of the device language, so the
                // same title string gives the same result on every device.
                val upper = (capturedFirst as String).uppercase(Locale.ROOT)
                val result = capturedSecond as ItemsBuilder.Result
                val state = p1 as PaymentSuccessState
                // Six state fields are replaced from the builder result, and copy carries every
                // other field of the payment success state over unchanged.
                return state.copy(
                    title = upper,
                    drawable = result.imageId,
                    drawableId = result.imageTitleId,
                    documentUrl = result.tutorialUrl,
                    tutorialSections = result.sections,
                    isNfcOffer = result.isNfc
                )
            }
            1 -> {
                val stationId = capturedFirst as String
                val address = capturedSecond as String
                val state = p1 as FavoriteStationsState
                // A new SingleEvent wrapping true is built on each call, and the station id and
                // address from the captures are stored beside it.
                return state.copy(navResult = SingleEvent(true), stationId = stationId, address = address)
            }
            2 -> {
                val future = capturedFirst as CompletableFuture<Any?>
                val job = capturedSecond as Deferred<Any?>
                // The completion cause argument is only cast, never read, because the outcome is
                // taken from the Deferred itself.
                p1 as Throwable?
                try {
                    // getCompleted returns the value of a finished Deferred and throws its
                    // failure, or an IllegalStateException if it is still active. The catch routes
                    // any such throw into the future instead of letting it escape this handler.
                    future.complete(job.getCompleted())
                } catch (t: Throwable) {
                    future.completeExceptionally(t)
                }
                return Unit
            }
            3 -> {
                val birthDate = capturedSecond as LocalDate
                val email = capturedFirst as String
                val state = p1 as SubscriptionState
                // Only email and birth date change. In this case the date is the second capture
                // and the email the first.
                return state.copy(email = email, birthDate = birthDate)
            }
            4 -> {
                val error = capturedFirst as Ref.BooleanRef
                val navigate = capturedSecond as Ref.BooleanRef
                val state = p1 as SubscriptionState
                // The Ref holders are read at call time, so any values written into them after
                // this object was created are the ones used. A true error flag maps to the
                // login-already-exists message id, while false clears the error to null.
                val messageId = if (error.element) ResourceIds.string.login_already_exists else null
                return state.copy(error = messageId, isLoading = false, navigate = SingleEvent(navigate.element))
            }
            5 -> {
                val model = capturedFirst as ForceUpdateModel?
                val viewModel = capturedSecond as ForceUpdateViewModel
                val state = p1 as ForceUpdateState
                // Each of the four fields falls back on its own. A model with only a title still
                // gets the default message, call-to-action text and store address, and a null
                // model takes every default. The resource strings are looked up through the view
                // model's resources on every call.
                return state.copy(
                    title = model?.title ?: viewModel.resources.getString(ResourceIds.string.app_version_update_title),
                    message = model?.message ?: viewModel.resources.getString(ResourceIds.string.app_version_update_message),
                    ctaText = model?.ctaText ?: viewModel.resources.getString(ResourceIds.string.app_version_update_cta_text),
                    storeURL = model?.storeURL ?: "https://play.google.com/store/apps/details?id=com.welvetor.obbeza"
                )
            }
            6 -> {
                val state = capturedFirst as SelectOfferState
                val onOfferClick = capturedSecond as Function1<*, *>
                val lazyGrid = p1 as LazyGridScope
                // Each offer group adds its heading item and its offer items only when its list is
                // non-empty, so an empty group leaves no stray heading. The groups appear in the
                // order short, long, upgrade.
                if (state.shortOffers.isNotEmpty()) {
                    lazyGrid.item(span = GridSpanLambda(13), content = offerGridItemHeader)
                    val itemsList = state.shortOffers
                    // Key and span are passed as null, so these items use the grid's default
                    // positional keys and default span. The fourth argument fills the content-type
                    // slot, and the content lambda captures the list and the click callback.
                    lazyGrid.items(itemsList.size, null, null, SelectOfferItemsShort(SelectOfferKeyFactoryShort, itemsList), composableLambdaInstance(-1117249557, true, SelectOfferItemContentShort(itemsList, onOfferClick)))
                }
                if (state.longOffers.isNotEmpty()) {
                    lazyGrid.item(span = GridSpanLambda(14), content = offerGridItemContent)
                    val itemsList2 = state.longOffers
                    lazyGrid.items(itemsList2.size, null, null, SelectOfferItemsLong(SelectOfferKeyFactoryLong, itemsList2), composableLambdaInstance(-1117249557, true, SelectOfferItemContentLong(itemsList2, onOfferClick)))
                }
                if (state.upgradeOffers.isNotEmpty()) {
                    lazyGrid.item(span = GridSpanLambda(15), content = offerGridItemFooter)
                    val itemsList3 = state.upgradeOffers
                    lazyGrid.items(itemsList3.size, null, null, SelectOfferItemsUpgrade(SelectOfferKeyFactoryUpgrade, itemsList3), composableLambdaInstance(-1117249557, true, SelectOfferItemContentUpgrade(itemsList3, onOfferClick)))
                }
                // The closing item is added even when all three lists are empty, so the grid
                // always gets at least this one item.
                lazyGrid.item(span = GridSpanLambda(16), content = composableLambdaInstance(-1373767479, true, ComposeLambdaHost(state, 1)))
                return Unit
            }
            7 -> {
                val composition = capturedFirst as ControlledComposition
                val recomposeScope = capturedSecond as MutableScatterSet<Any?>?
                composition.recordWriteOf(p1!!)
                // When the set is null, only the composition records the write.
                recomposeScope?.add(p1)
                return Unit
            }
            8 -> {
                val recomposer = capturedFirst as Recomposer
                val failure = capturedSecond as Throwable?
                val it = p1 as Throwable?
                synchronized(recomposer.stateLock) {
                    // A non-cancellation completion cause is kept as suppressed on the shutdown cause
                    if (failure != null && it != null && it !is CancellationException) {
                        // For example, a shutdown failure plus an IllegalStateException cause
                        // leaves the latter attached as suppressed. A CancellationException cause,
                        // or a null failure or cause, adds nothing.
                        ThrowableUtil.addSuppressed(failure, it)
                    }
                    // closeCause is set before the state becomes ShutDown, and it is null when
                    // shutdown came with no failure.
                    recomposer.closeCause = failure
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                return Unit
            }
            9 -> {
                val text = capturedFirst as String
                val composition = capturedSecond as Operations
                return composition.b(p1, text)
            }
            10 -> {
                val onFocused = capturedFirst as Function0<Unit>
                val focusManager = capturedSecond as FocusManager
                val state = p1 as FocusState
                // Gaining focus runs the callback and then clears focus straight away, so the
                // element does not keep focus after this handler. Losing focus and other focus
                // changes do nothing.
                if (state.isFocused) {
                    onFocused.invoke()
                    focusManager.clearFocus()
                }
                return Unit
            }
            11 -> {
                val viewModel = capturedFirst as SelectUnlockMeanViewModel
                // A null user, or a null address part, becomes an empty string, so these five
                // fields never receive null from this copy.
                val user = capturedSecond as User?
                return (p1 as SelectUnlockMeanState).copy(
                    topBarTitle = viewModel.args.topBarTitle.uppercase(viewModel.locale),
                    address1 = user?.address1 ?: "",
                    address2 = user?.address2 ?: "",
                    address3 = user?.address3 ?: "",
                    zipCode = user?.zipCode ?: "",
                    city = user?.city ?: ""
                )
            }
            12 -> {
                val mutexImpl = capturedFirst as MutexImpl
                val lockOwner = capturedSecond as LockOwner
                p1 as Throwable?
                mutexImpl.unlock(lockOwner.owner)
                return Unit
            }
            13 -> {
                val sheetState = capturedFirst as CustomBottomSheetState
                val onOffset = capturedSecond as Function1<Int, Unit>
                p1 as Density
                // The offset is read on each call, reported to the callback and then returned. The
                // Density argument is cast but unused.
                val offset = sheetState.requireOffset()
                val y = FloatRounding.roundToInt(offset)
                onOffset.invoke(y)
                // x is fixed at 0, so the result moves content only vertically, by the rounded
                // sheet offset.
                return IntOffset(0, y)
            }
            14 -> {
                val state = capturedFirst as RenraRoStep2State
                val onAction = capturedSecond as Function1<RenraRoStep2Action, Unit>
                val success = p1 as Boolean
                // The photo action fires only when the capture reported success and a temporary
                // URI was prepared. If either is missing, the callback is not called.
                if (success) {
                    val uri = state.tempUri
                    if (uri != null) {
                        onAction.invoke(RenraRoStep2Action.OnPhotoPicked(uri))
                    }
                }
                return Unit
            }
            15 -> {
                val onAction = capturedFirst as Function1<HomeAction, Unit>
                val uriHandler = capturedSecond as UriHandler
                val action = p1 as BottomBarAction
                // Four of the actions become a menu-item click carrying a matching drawer
                // direction and the URI handler. The itinerary action maps to its own action
                // without the handler.
                if (action is BottomBarAction.OnFavoritesClicked) {
                    onAction.invoke(HomeAction.OnMenuItemClicked(DrawerItemDirection.FavoriteStations, uriHandler))
                } else if (action is BottomBarAction.OnReportClicked) {
                    onAction.invoke(HomeAction.OnMenuItemClicked(DrawerItemDirection.Report, uriHandler))
                } else if (action is BottomBarAction.OnTipsClicked) {
                    onAction.invoke(HomeAction.OnMenuItemClicked(DrawerItemDirection.HowToUseObbeza, uriHandler))
                } else if (action is BottomBarAction.OnTripsClicked) {
                    onAction.invoke(HomeAction.OnMenuItemClicked(DrawerItemDirection.Trips, uriHandler))
                } else {
                    // Any action type not tested above throws NoWhenBranchMatchedException, so a
                    // new bottom bar action has to be added to this chain.
                    if (!(action is BottomBarAction.OnItineraryClicked)) throw NoWhenBranchMatchedException()
                    onAction.invoke(HomeAction.OnItineraryClicked)
                }
                return Unit
            }
            16 -> {
                val filter = capturedFirst as MapFilter
                val forecast = capturedSecond as StationForecast
                // Forecast and filter are replaced together from the captures, and the rest of the
                // home state is kept.
                return (p1 as HomeState).copy(forecast = forecast, filter = filter)
            }
            17 -> {
                val user = capturedFirst as User
                val viewModel = capturedSecond as HomeViewModel
                val state = p1 as HomeState
                // The change-password event wraps the user's temporary-password flag as it is, so
                // a false flag still produces an event, one holding false.
                val singleEvent = SingleEvent(user.isPasswordTemporary)
                val firstName = user.firstName
                val resources = viewModel.resources
                val formatId = ResourceIds.string.first_last_name
                // The format string gets the first name and then the last name. Its result goes
                // into lastName, while firstName keeps the raw first name.
                val formatArgs = arrayOfNulls<Any>(2)
                formatArgs[0] = user.firstName
                formatArgs[1] = user.lastName
                // distanceCount, tripCount and usageCount are all formatted with the view model's
                // locale. The trip count is widened to Double before formatting.
                var copy = state.copy(
                    isUserReady = true,
                    firstName = firstName,
                    lastName = resources.getString(formatId, *formatArgs),
                    distanceCount = displayDistance(user.distanceGlobalCounter, viewModel.locale, 1, false),
                    tripCount = displayNumber(user.tripCount.toDouble(), viewModel.locale),
                    usageCount = displayWeight(user.globalSavedCarbonDioxide, viewModel.locale),
                    navigateToChangePassword = singleEvent
                )
                // The permission-check event is raised at most once per view model, and only on
                // API level 33 or higher. The flag is set here, so later calls skip this branch
                // even if the event was never handled.
                if (!viewModel.locationRequested && Build.VERSION.SDK_INT >= 33) {
                    viewModel.locationRequested = true
                    copy = copy.copy(checkLocationPermissions = SingleEvent(true))
                }
                return copy
            }
            18 -> {
                val viewModel = capturedFirst as HomeViewModel
                val badgeData = capturedSecond as Pair<*, *>
                val state = p1 as HomeState
                // The badge map is read from the view model's current state, not from the p1
                // state, so the removal starts from whatever map the view model holds at this
                // moment.
                val currentBadges = (viewModel.currentState as HomeState).badgeDialog
                // LinkedHashMap keeps the remaining badges in their original order.
                val newBadges = LinkedHashMap<BadgeType, BadgeLevel>()
                for (entry in currentBadges.entries) {
                    // Only the entry whose key equals the pair's first element is dropped. If no
                    // key matches, the new map equals the old one. The pair's second element is
                    // not used.
                    if (entry.key != badgeData.first) {
                        newBadges.put(entry.key, entry.value)
                    }
                }
                return state.copy(badgeDialog = newBadges)
            }
            19 -> {
                val prevWaypoint = capturedFirst as Ref.ObjectRef<*>
                val currentWaypoint = capturedSecond as WayPoint
                val state = p1 as HomeState
                // The previous waypoint is read from the Ref at call time and may be null. The
                // captured waypoint becomes the new waypoint, and the itinerary switches to
                // Calculating.
                return state.copy(currentWaypoint = prevWaypoint.element as WayPoint?, waypoint = currentWaypoint, itineraryState = ItineraryState.Calculating)
            }
            20 -> {
                val suffix = capturedFirst as String
                val station = capturedSecond as Station
                val state = p1 as HomeState
                val latLng = station.location
                // The location event targets the station's location with the values 17.0 and true,
                // and a new SingleDataEvent wraps it on each call.
                val singleEvent = SingleDataEvent(GoToLocation(latLng, 17.0, true))
                // The station sheet type and the location event are set in the same copy, so both
                // change in one state update.
                return state.copy(bottomSheetType = BottomSheetType.DisplayStation(stationSuffix = suffix), goToLocation = singleEvent)
            }
            21 -> {
                val destination = capturedFirst as NavDestination
                val navController = capturedSecond as NavController
                val params = p1 as NavOptionsBuilder
                // The animations are applied to every navigation built here, before any pop
                // decision is made.
                params.anim(NavAnimLambda(25))
                // Only a graph destination can lead to popping. For any other destination, only
                // the animations are set.
                if (destination is NavGraph) {
                    // Pop to the graph's start destination only when no parent in the hierarchy is the current destination's parent
                    val iterator = destination.hierarchy.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Even when no hierarchy entry matches, popping also needs the
                            // NavController.deepLinkSaveState flag. When the flag is false, the
                            // loop ends without a popUpTo.
                            if (NavController.deepLinkSaveState) {
                                params.popUpTo(navController.graph.findStartDestination().id, NavAnimLambda(26))
                            }
                            break
                        }
                        val parent = iterator.next()
                        // A match stops the search and skips popping. When there is no current
                        // destination, nothing in the hierarchy equals null, so the pop depends
                        // only on the flag.
                        if (parent == navController.currentDestination?.parent) break
                    }
                }
                return Unit
            }
            22 -> {
                val serializer = capturedFirst as KSerializer<Any>
                val config = capturedSecond as SavedStateConfiguration
                val bundle = p1 as Bundle
                // The captured serializer and configuration decide the result type, and the bundle
                // is the only input that varies per call.
                return decodeFromSavedState(serializer, bundle, config)
            }
            23 -> {
                val backStack = capturedFirst as State<*>
                val navigator = capturedSecond as ComposeNavigator
                p1 as DisposableEffectScope
                // Nothing is registered when the effect starts. Only the returned dispose handle,
                // built from the back stack state and the navigator, does any work.
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(backStack, navigator)
            }
            24 -> {
                val navController = capturedFirst as NavHostController
                val lifecycleOwner = capturedSecond as LifecycleOwner
                p1 as DisposableEffectScope
                // The lifecycle owner is attached as soon as the effect runs, and the returned
                // dispose handle takes no arguments.
                navController.setLifecycleOwner(lifecycleOwner)
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            25 -> {
                val parcel = capturedFirst as Parcel
                val classLoader = capturedSecond as ClassLoader
                p1 as Int
                // The integer argument is ignored. Each call reads the next value from the
                // parcel's current position, so calls must come in the order the values were
                // written.
                return parcel.readValue(classLoader)
            }
            26 -> {
                val infiniteTransition = capturedFirst as InfiniteTransition
                val animation = capturedSecond as InfiniteTransition.TransitionAnimationState<*, *>
                p1 as DisposableEffectScope
                // The animation is added when the effect starts, and the returned handle gets the
                // same transition and animation, so each add is paired with a disposal.
                infiniteTransition.addAnimation(animation)
                return `InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`(infiniteTransition, animation)
            }
            27 -> {
                val updateTarget = capturedFirst as Function2<Any?, Any?, Unit>
                val converter = capturedSecond as TwoWayConverter<Any?, AnimationVector>
                val data = p1 as AnimationScope<Any?, AnimationVector>
                // The callback gets the current value and the velocity, converted back from vector
                // form through the converter, so both arrive in the value type.
                updateTarget.invoke(data.value, converter.convertFromVector.invoke(data.velocityVector))
                return Unit
            }
            28 -> {
                val coroutineScope = capturedFirst as CoroutineScope
                val transition = capturedSecond as Transition<Any>
                p1 as DisposableEffectScope
                // With UNDISPATCHED, the animation block runs on the current thread up to its
                // first suspension before launch returns. The dispose handle is then returned.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = AnimateTransitionBlock(transition, null))
                return `Transition$animateTo$lambda$17$lambda$16$$inlined$onDispose$1`()
            }
            else -> {
                val transition = capturedFirst as Transition<Any?>
                val childTransition = capturedSecond as Transition<Any?>
                p1 as DisposableEffectScope
                // The child transition is added when the effect starts, and the returned handle
                // gets both transitions for disposal. This branch also handles every caseIndex
                // outside 0 to 28.
                transition.addTransition(childTransition)
                return `TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1`(transition, childTransition)
            }
        }
    }
}
