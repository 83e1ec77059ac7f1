/*
 * Bundles many unrelated one-argument callbacks into one class. The branch is chosen by kind, and
 * that branch casts both the captured target and the argument to the types it needs. Many branches
 * return a copy of a screen state with fields taken from the target. Others write into snapshot
 * state, complete a future, cancel a token or set a cache flag, and then return Unit. The rest
 * return a yes/no answer or a lookup result to the caller.
 */
package app.lambdas.screen

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.animation.AnimationSearch
import coil.disk.DiskLruCache
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetValue
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.model.GoToLocation
import com.welvetor.obbeza.feature.home.model.GoToUserLocation
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.home.model.TopSheetType
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigMode
import com.welvetor.obbeza.feature.remoteconfig.service.fetchInterval
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.search.service.SearchAddressService
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferState
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState
import com.welvetor.obbeza.navigation.Screen
import app.navigation.CaseDispatchLambda
import app.ui.lambda.ContentReferenceEntry
import app.ui.tooling.ValueHolder
import java.util.LinkedHashMap
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException

internal class ScreenStateUpdate(
  private val kind: Int,
  private val target: Any,
) : Function1<Any?, Any?> {
  /**
   * The kind fixes the meaning of both target and p1. Every kind above 28 falls to the final
   * branch, which treats target as a map of favorite station ids.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (target as TypeOptViewModel).let { viewModel ->
      val state = p1 as TypeOptState
      // The title is upper-cased with the view model's locale, so locale-specific case rules
      // follow that locale rather than the default one.
      val local = viewModel.args.topBarTitle.uppercase(viewModel.locale)
      state.copy(pageTitle = local)
    }
    1 -> {
      val future = target as CompletableFuture<Unit>
      // A null throwable means success, and the future completes with Unit; otherwise it completes
      // exceptionally with that throwable.
      val error = p1 as Throwable?
      if (error == null) {
        future.complete(Unit)
      } else {
        future.completeExceptionally(error)
      }
      Unit
    }
    2 -> (target as LinkedHashMap<Any?, List<Any?>>).let { groups ->
      val measured = p1 as ValueHolder
      // If layoutInfo is not a LayoutInfo, or has no parent, the lookup uses a null key; a missing
      // group yields an empty list rather than null.
      val info = measured.node.layoutInfo as? LayoutInfo
      groups[info?.parentInfo] ?: emptyList<Any?>()
    }
    3 -> {
      val expected = target as ValueHolder
      // Only the pair's second element is checked: the result is true when its current value
      // differs from the target holder.
      val actual = (p1 as Pair<*, *>).second
      (actual as ValueHolder).current() != expected
    }
    4 -> {
      val search = target as AnimationSearch.AnimateContentSizeSearch
      val modifier = p1 as Modifier.Element
      // Matches by fully qualified class name, so subclasses do not count; a match is added to the
      // search's animation list and true is returned.
      if (modifier::class.java.name == "androidx.compose.animation.SizeAnimationModifierElement") {
        search.animations.add(modifier)
        true
      } else {
        false
      }
    }
    5 -> (target as SelectOfferViewModel).let { viewModel ->
      val state = p1 as SelectOfferState
      // The title resource depends on isUpgrade, and the copy also sets inFlight to true.
      val title = viewModel.resources.getString(
        if (viewModel.isUpgrade) {
          R.string.upgrade_offer_title
        } else {
          R.string.souscribe_header_title
        },
      )
      state.copy(title = title, inFlight = true)
    }
    6 -> (target as MovableContentState).let { from ->
      from.slotTable.anchorIndex((p1 as MovableContentStateReference).anchor)
    }
    7 -> {
      val parameter = target as MovableContentStateReference
      (p1 as ContentReferenceEntry).reference == parameter
    }
    8 -> {
      val anchorSource = target as ControlledComposition
      // Records p1 as read by the composition; a value of any type is accepted.
      anchorSource.recordReadOf(p1)
      Unit
    }
    9 -> {
      val recomposer = target as Recomposer
      val cause = p1 as Throwable?
      val effectError = CancellationException("Recomposer effect job completed", cause)
      val delayContinuation: CancellableContinuation<kotlin.Unit>?
      synchronized(recomposer.c) {
        val effectJob = recomposer.d
        // With d null, the state goes straight to ShutDown and the error is kept in e; otherwise
        // the state is ShuttingDown and the job's completion is awaited.
        if (effectJob == null) {
          recomposer.e = effectError
          recomposer.w.setValue(Recomposer.State.ShutDown)
          delayContinuation = null
        } else {
          recomposer.w.setValue(Recomposer.State.ShuttingDown)
          delayContinuation =
            if (recomposer.t) {
              recomposer.r
            } else {
              effectJob.cancel(effectError)
              null
            }
          // r is cleared in both cases, so a later pass finds no continuation to take.
          recomposer.r = null
          // A handler built from kind 8, the recomposer and the original cause runs once the job
          // completes.
          effectJob.invokeOnCompletion(CaseDispatchLambda(8, recomposer, cause))
        }
      }
      // The continuation is resumed after the lock is released, so its code does not run while the
      // monitor is held.
      delayContinuation?.resumeWith(kotlin.Result.success(kotlin.Unit))
      Unit
    }
    10 -> {
      (target as SnapshotMutableDoubleStateImpl).doubleValue = p1 as Double
      Unit
    }
    11 -> {
      (target as SnapshotMutableFloatStateImpl).floatValue = p1 as Float
      Unit
    }
    12 -> {
      (target as SnapshotMutableIntStateImpl).intValue = p1 as Int
      Unit
    }
    13 -> {
      (target as SnapshotMutableLongStateImpl).longValue = p1 as Long
      Unit
    }
    14 -> {
      (target as SnapshotMutableStateImpl<Any?>).value = p1
      Unit
    }
    15 -> {
      val observedState = p1
      if (observedState is StateObjectImpl) {
        // A read is recorded with ReaderKind(4) only for StateObjectImpl values, yet every value
        // goes into the set; a duplicate leaves the set unchanged.
        observedState.recordReadIn(ReaderKind(4))
      }
      val set = target as MutableScatterSet<Any?>
      set.add(observedState)
      Unit
    }
    16 -> {
      val ifExpired = target as RemoteConfigMode
      val settings = p1 as FirebaseRemoteConfigSettings.Builder
      // The minimum fetch interval is taken from fetchInterval for the given mode and set on the
      // builder in place.
      settings.setMinimumFetchIntervalInSeconds(fetchInterval(ifExpired))
      Unit
    }
    17 -> (target as UnlockMean).let { unlockMean ->
      val state = p1 as SelectUnlockMeanState
      state.copy(selectedUnlockMean = unlockMean)
    }
    18 -> {
      val line = target as CancellationTokenSource
      // Cancels the token of this source, which reaches any task that was given it.
      line.cancel()
      Unit
    }
    19 -> (target as Screen.RenraRoStep1).let { navigation ->
      val state = p1 as RenraRoStep1State
      // The bike id from the navigation target is copied in with inFlight set to true.
      state.copy(bikeId = navigation.bikeId, inFlight = true)
    }
    20 -> (target as SearchAddressService.AddressResult).let { selected ->
      val state = p1 as RenraRoStep1State
      // The target must be the Success case; any other AddressResult fails the cast.
      state.copy(selectedAddress = (selected as SearchAddressService.AddressResult.Success).address)
    }
    21 -> {
      val sheetState = target as CustomBottomSheetState
      val value = p1 as CustomBottomSheetValue
      // Every value except Hidden gives true; Hidden gives true only when swipeToDismiss is on, so
      // Hidden with it off is the one false case.
      value != CustomBottomSheetValue.Hidden || sheetState.swipeToDismiss
    }
    22 -> (target as Screen.RenraRoStep2).let { navigation ->
      val state = p1 as RenraRoStep2State
      // Copies the bike id, address and coordinates from the step-two navigation arguments and
      // keeps every other field.
      state.copy(
        bikeId = navigation.bikeId,
        address = navigation.address,
        coordinates = navigation.coordinates,
      )
    }
    23 -> {
      val snapshot = target as DiskLruCache
      snapshot.r = true
      Unit
    }
    24 -> (target as Itinerary.Type).let { type ->
      val state = p1 as HomeState
      state.copy(itineraryType = type)
    }
    25 -> (target as Station).let { source ->
      val state = p1 as HomeState
      // The camera target is wrapped in a SingleDataEvent: the station's location at zoom 17.0,
      // with animation on.
      state.copy(goToLocation = SingleDataEvent(
        GoToLocation(source.location, zoom = 17.0, animate = true),
      ))
    }
    // The user location becomes the new bounding-box event.
    26 -> (target as GoToUserLocation).let { userLocation ->
      val state = p1 as HomeState
      // Moving to the user's position also clears the current selection and itinerary.
      state.copy(
        goToBoundingBox = SingleDataEvent(userLocation),
        selectedStation = null,
        isFollowingItinerary = false,
        itineraryStart = null,
        itineraryEnd = null,
        selectedItinerary = null,
        bottomSheetType = BottomSheetType.None,
        topSheetType = TopSheetType.Standard,
        currentItinerary = ItineraryState.None,
      )
    }
    27 -> (target as ItineraryEvent.Finished).let { finished ->
      val state = p1 as HomeState
      // A successful finish shows the congratulation state; an unsuccessful one returns the
      // itinerary to None.
      state.copy(
        currentItinerary =
          if (finished.successful) ItineraryState.Congratulation else ItineraryState.None,
      )
    }
    28 -> (target as SearchType).let { searchType ->
      val state = p1 as HomeState
      // Replaces searchType with the target wrapped in a new SingleDataEvent.
      state.copy(searchType = SingleDataEvent(searchType))
    }
    else -> {
      val ids = target as Map<*, *>
      val state = p1 as HomeState
      // The whole favorite id map is replaced by the target; it is not merged with the previous
      // ids.
      state.copy(favoritesStationIds = ids)
    }
  }
}
