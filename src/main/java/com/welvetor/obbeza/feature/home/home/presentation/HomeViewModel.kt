/*
 * Runs the home map screen by turning GPS fixes, itinerary events, connectivity changes and user
 * and station updates into HomeState, and by answering the HomeAction values the UI sends. The
 * constructor starts the location, itinerary and connectivity collectors, the optional-update
 * check and the first user load. HomeAction.Init starts the GPS service and the user and station
 * collectors. Routes are planned by requestItinerary from the start and end waypoints in state,
 * started by OnStartStopNavigationClicked and torn down by stopItinerary. One-shot effects travel
 * as SingleEvent or SingleDataEvent fields in state, and page changes as Event.GoToPage.
 */
package com.welvetor.obbeza.feature.home.home.presentation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider
import com.welvetor.obbeza.feature.gps.service.GpsService
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection
import com.welvetor.obbeza.feature.home.home.usecase.CheckFilterAndForecast
import com.welvetor.obbeza.feature.home.home.usecase.CheckModifiedFavStations
import com.welvetor.obbeza.feature.home.home.usecase.GetUnlockedBadgesAndSave
import com.welvetor.obbeza.feature.home.home.usecase.LoadUserIfConnected
import com.welvetor.obbeza.feature.home.home.usecase.MapOptionsStorage
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal
import com.welvetor.obbeza.feature.home.home.usecase.UpdateToken
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayWeight
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.model.GoToLocation
import com.welvetor.obbeza.feature.home.model.TopSheetType
import com.welvetor.obbeza.feature.map.util.ZOOM_LEVEL_LOCATION
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.home.model.GoToUserLocation
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.NavigationBannerData
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.itinerary.service.ItineraryService
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechService
import com.welvetor.obbeza.feature.itinerary.usecase.BuildDisplayedItinerary
import com.welvetor.obbeza.feature.itinerary.usecase.GetBoundingBox
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model with the constructor injected below; everything it shows lives in
 * HomeState, and its only outgoing event type is Event.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val userService: UserService,
    private val loadUserIfConnected: LoadUserIfConnected,
    private val stationService: StationService,
    private val resources: Resources,
    private val itineraryService: ItineraryService,
    private val gpsService: GpsService,
    private val getBoundingBox: GetBoundingBox,
    private val buildDisplayedItinerary: BuildDisplayedItinerary,
    private val mapOptionsStorage: MapOptionsStorage,
    private val checkFilterAndForecast: CheckFilterAndForecast,
    private val navigationSpeechService: NavigationSpeechService,
    private val updateToken: UpdateToken,
    private val showLastTripRatingModal: ShowLastTripRatingModal,
    private val getUnlockedBadgesAndSave: GetUnlockedBadgesAndSave,
    private val bikeRateStorage: BikeRateStorage,
    private val connectivityService: ConnectivityService,
    private val checkModifiedFavStations: CheckModifiedFavStations,
    private val forceUpdateService: ForceUpdateService,
    private val forceUpdateDataProvider: ForceUpdateDataProvider,
    private val logger: Logger,
    private val locale: Locale
) : BaseViewModel<HomeState, HomeViewModel.Event>(initialState = HomeState()) {
    /**
     * Most recent non-null GPS fix, kept by onLocationUpdated; requestItinerary uses it as the
     * start point when none was chosen.
     */
    private var lastLocation: LatLng? = null
    /**
     * Set to true when the user taps the locate button in OnFetchLocationClicked.
     */
    private var locationRequested: Boolean = false
    /**
     * True from construction and OnResume until OnPause.
     */
    private var inForeground: Boolean = false
    /**
     * Map filter to put back when connectivity returns; it starts as the initial state's filter
     * and is overwritten each time the connection drops.
     */
    private var previousMapFilter: MapFilter? = null

    /**
     * Everything here starts once per view model instance, before any HomeAction arrives.
     */
    init {
        inForeground = true
        previousMapFilter = currentState.mapFilter
        // Each location from the GPS flow goes to onLocationUpdated for as long as viewModelScope
        // lives.
        viewModelScope.launch {
            gpsService.location.collect { location -> onLocationUpdated(location) }
        }
        // The update service gets its data provider here, before the fetch and check launched just
        // below use it.
        forceUpdateService.setup(forceUpdateDataProvider)
        // An optional update is offered on Home; fetch and check errors are only logged.
        runCoroutineIO(
            block = {
                try {
                    forceUpdateService.fetchRemoteVersion()
                } catch (e: Exception) {
                    logger.e("HomeViewModel: Error while fetching remote version: $e")
                }
            },
            onSuccess = {
                try {
                    // Only OPTIONAL_UPDATE is handled here; any other status leaves the state as
                    // it is.
                    if (forceUpdateService.checkVersion() == ForceUpdateStatus.OPTIONAL_UPDATE) {
                        updateState { copy(showOptionalForceUpdate = SingleEvent(true)) }
                    }
                } catch (e: Exception) {
                    logger.e("HomeViewModel: Error while checking remote version: $e")
                }
            }
        )

        // The first station fetch waits for the user load, because fetchStation is launched from
        // this onSuccess.
        runCoroutineIO(
            block = { loadUserIfConnected() },
            onSuccess = { fetchStation() }
        )
        viewModelScope.launch {
            itineraryService.observeItinerary.collect { event -> onItineraryEvent(event) }
        }
        viewModelScope.launch {
            connectivityService.observeConnectivity.collect { isConnected -> onConnectivityChanged(isConnected) }
        }
        // The four stored map options are read in order and written into state in a single update,
        // so the menu shows all of them at once.
        runCoroutine {
            val displayBikePaths = mapOptionsStorage.areDisplayBikePathsDisplayed()
            val offlineModeActivated = mapOptionsStorage.isOfflineModeActivated()
            val predictiveModeActivated = mapOptionsStorage.isPredictiveModeActivated()
            val isSpeakerOn = mapOptionsStorage.isSpeakerOn()
            // Speech starts muted or not as the stored preference says.
            navigationSpeechService.setMuted(!isSpeakerOn)
            updateState {
                copy(
                    displayBikePaths = displayBikePaths,
                    offlineModeActivated = offlineModeActivated,
                    isForecastModeActivatedInMenu = predictiveModeActivated,
                    isSpeakerOn = isSpeakerOn
                )
            }
        }
    }

    /**
     * Launches the station fetch on the IO path and clears the refreshing flag when it succeeds;
     * the stations themselves reach the state through the observeStations collector that Init
     * starts, not through this call.
     */
    private fun fetchStation() {
        runCoroutineIO(
            block = {
                // The stored copy is read when the network is down, if the offline mode is on.
                stationService.fetchStations(allowUseOfflineStations = mapOptionsStorage.isOfflineModeActivated())
            },
            onSuccess = { updateState { copy(isRefreshing = false) } }
        )
    }

    /**
     * Connectivity changes flip hasConnectivity, which selectStation checks before asking for
     * station details.
     */
    private fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            // When the connection comes back, the remembered filter is restored, or the current
            // one is kept if nothing was remembered.
            updateState { copy(hasConnectivity = true, mapFilter = previousMapFilter ?: mapFilter) }
            return
        }
        // Remember the filter so it can be restored once the connection is back
        previousMapFilter = currentState.mapFilter
        updateState { copy(hasConnectivity = false) }
    }

    /**
     * Maps each itinerary event onto state and the speech service; the navigation sheet and the
     * spoken guidance are kept in step here.
     */
    private fun onItineraryEvent(event: ItineraryEvent) {
        when (event) {
            // Nothing to show for this event.
            ItineraryEvent.Nothing -> Unit
            is ItineraryEvent.Finished -> {
                // A successful arrival shows the congratulation in the itinerary sheet.
                updateState { copy(navigationFinished = true, itineraryFinishedEvent = event, itineraryState = if (event.successful) ItineraryState.Congratulation else ItineraryState.None) }
            }
            is ItineraryEvent.Recalculating -> {
                // The flag is set before the speech service is told, so the UI can show
                // recalculation while guidance is announced.
                updateState { copy(isRecalculating = true) }
                navigationSpeechService.onRecalculationStarted()
            }
            is ItineraryEvent.Recalculated -> {
                // The recalculated route replaces both the raw and the displayed itinerary, and
                // the recalculating flag is cleared in the same update.
                val newItinerary = event.newItinerary
                updateState {
                    copy(
                        currentItinerary = newItinerary,
                        displayedItinerary = buildDisplayedItinerary(newItinerary),
                        isRecalculating = false
                    )
                }
            }
            is ItineraryEvent.OnNewInstruction -> {
                // Instructions are ignored when no itinerary is stored or when the sheet is not
                // InProgress, for example after the user closed it.
                val currentItinerary = currentState.currentItinerary
                if (currentItinerary != null) {
                    val itineraryState = currentState.itineraryState
                    if (itineraryState is ItineraryState.InProgress) {
                        // The displayed itinerary is rebuilt with the live progress (current
                        // instruction id, remaining time and distance, arrival estimate), so the
                        // sheet and the banner follow the rider.
                        val displayedItinerary = buildDisplayedItinerary(
                            currentItinerary,
                            event.realtimeProgress.currentInstructionId,
                            event.remainingTime,
                            event.remainingDistance,
                            event.estimatedArrival
                        )
                        updateState {
                            copy(
                                itineraryState = ItineraryState.InProgress(displayedItinerary),
                                displayedItinerary = displayedItinerary,
                                itineraryBannerData = NavigationBannerData(event.instructionImageId, event.instructionText, event.instructionDistance)
                            )
                        }
                        // Speech is given the stored itinerary and the progress, not the rebuilt
                        // display model.
                        navigationSpeechService.onNewInstruction(currentItinerary, event.realtimeProgress)
                    }
                }
            }
            // Only the speech service reacts; the state is left unchanged.
            ItineraryEvent.ReachedEndOfIntermediateItinerary -> {
                navigationSpeechService.onReachedEndOfIntermediateItinerary()
            }
            is ItineraryEvent.ReachedEndOfIntermediateSection -> {
                // Section indexes are only spoken when an itinerary is stored; otherwise the event
                // is dropped.
                val currentItinerary = currentState.currentItinerary
                if (currentItinerary != null) {
                    navigationSpeechService.onReachedEndOfIntermediateSection(
                        currentItinerary,
                        event.currentSectionIndex,
                        event.nextSectionIndex
                    )
                }
            }
        }
    }

    /**
     * Null locations are dropped, so lastLocation keeps the last real fix and the itinerary
     * service only ever receives non-null positions.
     */
    private fun onLocationUpdated(location: LatLng?) {
        if (location == null) {
            return
        }
        logger.d("New location: $location")
        lastLocation = location
        // Each fix goes to the itinerary service, which produces the OnNewInstruction and
        // Recalculating events handled in onItineraryEvent.
        itineraryService.updateLocation(location)
    }

    /**
     * Replaces the whole station list with the one the service emitted, which also drops local
     * favorite flags that the service list does not carry.
     */
    private fun onStationsUpdated(stations: List<Station>) {
        updateState { copy(stations = stations) }
    }

    /**
     * Called for each value of the user flow, including null after logout.
     */
    private fun onUserUpdated(user: User?) {
        // The last-trip rating check runs on every emission, whether or not a user is present.
        runCoroutineIO(
            block = { showLastTripRatingModal() },
            onSuccess = { lastTripToRate ->
                if (lastTripToRate is ShowLastTripRatingModal.Result.Show) {
                    // Only a Show result opens the rating modal, and the trip it names is kept as
                    // lastTrip for OnCloseRateModal.
                    updateState { copy(lastTrip = lastTripToRate.trip, shouldShowRateBikeModal = SingleEvent(true)) }
                }
            }
        )
        if (user != null) {
            // Code and badges are copied out before launching, so the IO block works on this
            // emission's values.
            val customerInternalCode = user.customerInternalCode
            val badges = user.badges
            runCoroutineIO(
                block = { getUnlockedBadgesAndSave(customerInternalCode, badges) },
                onSuccess = { unlockedBadges -> updateState { copy(badgeDialog = unlockedBadges) } }
            )
            updateState {
                copy(
                    isConnected = true,
                    firstName = user.firstName,
                    fullName = user.displayedFirstAndLastName,
                    kilometers = user.distanceGlobalCounter.displayDistance(locale, decimalMaxCount = 0),
                    tripCount = user.tripCount.toString(),
                    savedCO2Kg = user.globalSavedCarbonDioxide.displayWeight(locale, decimalMaxCount = 0),
                    // A temporary password has to be changed before anything else.
                    showChangePasswordDialog = SingleEvent(user.isPasswordTemporary)
                )
            }
            // The return keeps the connected profile from being wiped by the reset below.
            return
        }
        // With no user, the profile fields are emptied so the drawer shows no previous user's
        // data.
        updateState { copy(isConnected = false, firstName = "", fullName = "", kilometers = "", tripCount = "", savedCO2Kg = "") }
    }

    /**
     * Single entry point for UI actions; each branch handles exactly one HomeAction type and the
     * chain stops at the first match.
     */
    internal fun onAction(action: HomeAction) {
        if (action is HomeAction.Init) {
            // GPS, the token update and the user and station collectors start here rather than in
            // init; a second Init would start another pair of collectors.
            gpsService.start()
            runCoroutine {
                updateToken()
            }
            viewModelScope.launch {
                userService.user.collect { user -> onUserUpdated(user) }
            }
            viewModelScope.launch {
                stationService.observeStations.collect { stations -> onStationsUpdated(stations) }
            }
        } else if (action is HomeAction.StartOrResume) {
            // What a search hands back is placed as the search that was asked for says.
            val searchType = action.uiState.searchType.getAndReset() ?: SearchType.Map
            // Results are routed through onAction again, so a station and an address returned
            // together are both handled, the station first.
            action.selectedStationId?.let { onAction(HomeAction.OnStationFound(it, searchType)) }
            action.selectedAddress?.let { onAction(HomeAction.OnAddressFound(it, searchType)) }
        } else if (action is HomeAction.OnResume) {
            inForeground = true
            // On each resume the favorite stations in state are checked against their stored
            // copies, and the result is handed to the UI as a one-shot alert.
            runCoroutineIO(
                block = {
                    checkModifiedFavStations(currentState.stations)
                },
                onSuccess = { modifiedStations ->
                    updateState { copy(shouldShowFavoriteStationAlert = SingleDataEvent(modifiedStations)) }
                }
            )
        } else if (action is HomeAction.OnPause) {
            inForeground = false
        } else if (action is HomeAction.OnFetchLocationClicked) {
            // Stopping and then starting the GPS service restarts location updates before the map
            // is asked to move to the user.
            gpsService.stop()
            gpsService.start()
            updateState {
                locationRequested = true
                copy(goToUserLocation = SingleDataEvent(GoToUserLocation.TRY_TO))
            }
        } else if (action is HomeAction.OnSpeakClicked) {
            // The speaker flag is inverted: if it was on (true), speech is muted with
            // setMuted(true) and the state and storage both get false.
            val speakerOn = currentState.isSpeakerOn
            val isSpeakerOn = !speakerOn
            navigationSpeechService.setMuted(speakerOn)
            updateState { copy(isSpeakerOn = isSpeakerOn) }
            runCoroutine {
                mapOptionsStorage.setSpeaker(isSpeakerOn)
            }
        } else if (action is HomeAction.OnHeatmapClicked) {
            // Heatmap visibility is only held in state and is not stored.
            val heatmapTurnedOn = !currentState.isHeatmapTurnedOn
            updateState { copy(isHeatmapTurnedOn = heatmapTurnedOn) }
        } else if (action is HomeAction.OnGetItineraryClicked) {
            requestItinerary()
        } else if (action is HomeAction.OnItineraryClicked) {
            // The search page opens for the itinerary destination; StartOrResume later reads this
            // search type to place the result.
            updateState { copy(searchType = SingleDataEvent(SearchType.ItineraryEndPoint)) }
            sendEvent(Event.GoToPage(HomeState.Destination.Search))
        } else if (action is HomeAction.OnItineraryTypeSelected) {
            val type = action.type
            updateState { copy(selectedItineraryType = type) }
        } else if (action is HomeAction.OnStartStopNavigationClicked) {
            // The same button stops a running navigation; otherwise it starts the itinerary found
            // for the selected type.
            if (currentState.navigationStarted) {
                stopItinerary()
                return
            }
            // If no itinerary exists for the selected type, for example after a failed search, the
            // tap does nothing.
            val itinerary = currentState.foundItineraries[currentState.selectedItineraryType]
            if (itinerary != null) {
                val selectedItineraryType = currentState.selectedItineraryType
                // Navigation is started in the itinerary service before GPS restarts, so the next
                // fixes reach onLocationUpdated and then the service.
                itineraryService.startNavigation(selectedItineraryType)
                gpsService.start()
                val displayedItinerary = buildDisplayedItinerary(itinerary)
                updateState {
                    copy(
                        navigationStarted = true,
                        currentItinerary = itinerary,
                        displayedItinerary = displayedItinerary,
                        itineraryState = ItineraryState.InProgress(displayedItinerary),
                        topSheetType = TopSheetType.NavigationBanner
                    )
                }
                // Speech begins in a coroutine after the state already shows the navigation
                // banner.
                runCoroutine {
                    navigationSpeechService.startNavigation(itinerary)
                }
            }
        } else if (action is HomeAction.OnStopNavigationClicked) {
            stopItinerary()
        } else if (action is HomeAction.OnMenuItemClicked) {
            val direction = action.direction
            val uriHandler = action.uriHandler
            // Most drawer entries only navigate; favorites also closes the drawer, logout clears
            // the session on IO and the social entries open a link.
            when (direction) {
                DrawerItemDirection.Trips -> navigateToPage(HomeState.Destination.Trips)
                DrawerItemDirection.Dashboard -> navigateToPage(HomeState.Destination.Dashboard)
                DrawerItemDirection.Account -> navigateToPage(HomeState.Destination.Account)
                DrawerItemDirection.SubscribeToOffer -> navigateToPage(HomeState.Destination.SelectSubscriptionOffer)
                DrawerItemDirection.Contact -> navigateToPage(HomeState.Destination.Contact)
                // Logout only touches the service; the user flow collected in Init then emits and
                // onUserUpdated resets the drawer profile.
                DrawerItemDirection.Disconnect -> runCoroutineIO(
                    block = {
                        userService.logout()
                    }
                )
                DrawerItemDirection.HowToUseObbeza -> navigateToPage(HomeState.Destination.HowToUseObbeza)
                DrawerItemDirection.FavoriteStations -> {
                    // The drawer is closed before leaving so it is not open on return.
                    updateState { copy(isMenuOpen = false) }
                    sendEvent(Event.GoToPage(HomeState.Destination.FavoriteStations))
                }
                DrawerItemDirection.Report -> navigateToPage(HomeState.Destination.Report)
                DrawerItemDirection.LegalMentions -> navigateToPage(HomeState.Destination.LegalMention)
                DrawerItemDirection.Facebook,
                DrawerItemDirection.X,
                DrawerItemDirection.Instagram,
                DrawerItemDirection.YouTube -> {
                    // The string resource for each social entry is resolved and opened through the
                    // UriHandler that came with the action.
                    val urlRes = when (direction) {
                        DrawerItemDirection.LegalMentions -> R.string.url_legal_notice
                        DrawerItemDirection.Facebook -> R.string.url_obbeza_facebook
                        DrawerItemDirection.X -> R.string.url_obbeza_x
                        DrawerItemDirection.Instagram -> R.string.url_obbeza_instagram
                        DrawerItemDirection.YouTube -> R.string.url_obbeza_youtube
                        else -> return
                    }
                    uriHandler.openUri(resources.getString(urlRes))
                }
            }
        } else if (action is HomeAction.OnMapFilterClicked) {
            val mapFilter = action.mapFilter
            // checkFilterAndForecast decides both values from the current filter, the new one and
            // the selected forecast, and both go into state together.
            val (filter, forecast) = checkFilterAndForecast.onNewMapFilter(
                currentState.mapFilter,
                mapFilter,
                currentState.selectedForecast
            )
            updateState { copy(mapFilter = filter, selectedForecast = forecast) }
        } else if (action is HomeAction.OnStationClicked) {
            // Station taps are ignored by selectStation while an itinerary is shown.
            selectStation(action.stationId)
        } else if (action is HomeAction.OnFavoriteStationClicked) {
            val stationId = action.stationId
            // The station id stays in isAddingFavoriteStationIds while the request runs and is
            // removed on every result, so the UI can show a pending state per station.
            updateState { copy(isAddingFavoriteStationIds = isAddingFavoriteStationIds + stationId) }
            // The star toggles: a favorite is deleted and any other station is added.
            val station = currentState.stations.first { it.id == stationId }
            if (station.isFavorite) {
                runCoroutineIO(
                    block = { stationService.deleteFavoriteStation(stationId) },
                    onSuccess = { result ->
                        updateState {
                            // Only a successful delete clears the favorite flag locally; other
                            // results just end the pending state.
                            if (result == FavoriteStationService.DeleteResult.Success) {
                                copy(stations = stations.map { if (it.id == stationId) it.copy(isFavorite = false) else it }, isAddingFavoriteStationIds = isAddingFavoriteStationIds - stationId)
                            } else {
                                copy(isAddingFavoriteStationIds = isAddingFavoriteStationIds - stationId)
                            }
                        }
                    }
                )
            } else {
                runCoroutineIO(
                    block = { stationService.addFavoriteStation(stationId) },
                    onSuccess = { result ->
                        updateState {
                            when (result) {
                                // A successful add sets the flag locally, and hitting the
                                // favorites limit opens the limit dialog instead.
                                FavoriteStationService.AddResult.Success ->
                                    copy(stations = stations.map { if (it.id == stationId) it.copy(isFavorite = true) else it }, isAddingFavoriteStationIds = isAddingFavoriteStationIds - stationId)
                                FavoriteStationService.AddResult.MaxFavoriteStationReached ->
                                    copy(showMaxFavoriteStationReachedDialog = SingleEvent(true), isAddingFavoriteStationIds = isAddingFavoriteStationIds - stationId)
                                else -> copy(isAddingFavoriteStationIds = isAddingFavoriteStationIds - stationId)
                            }
                        }
                    }
                )
            }
        } else if (action is HomeAction.OnFavoriteStationLabelChanged) {
            val stationId = action.stationId
            val label = action.label
            // After the label is saved, the stations are fetched again so the new label reaches
            // the list.
            runCoroutineIO(
                block = { stationService.updateFavoriteStationLabel(stationId, label) },
                onSuccess = { fetchStation() }
            )
        } else if (action is HomeAction.OnMenuDrawerOpened) {
            updateState { copy(isMenuOpen = true) }
        } else if (action is HomeAction.OnBottomSheetClosed) {
            // Closing the sheet during a found, running or congratulated itinerary stops it; with
            // None, NotCompleted or NotFound the sheet state is reset directly.
            val itineraryState = currentState.itineraryState
            if (itineraryState != ItineraryState.None &&
                itineraryState != ItineraryState.NotCompleted &&
                itineraryState != ItineraryState.NotFound
            ) {
                stopItinerary()
                return
            }
            // Unlike stopItinerary, this reset also clears addressFound and sends an empty
            // location event rather than a move to the user.
            updateState { copy(goToUserLocation = SingleDataEvent(), itineraryState = ItineraryState.None, bottomSheetType = BottomSheetType.None, topSheetType = TopSheetType.Standard, selectedStation = null, addressFound = null, navigationStarted = false, navigationFinished = false, foundItineraries = mapOf(), itineraryStartPoint = null, itineraryEndPoint = null) }
        } else if (action is HomeAction.OnForecastClicked) {
            val forecast = action.forecast
            // Same pairing as the filter click: picking a forecast may change the map filter too.
            val (filter, newForecast) = checkFilterAndForecast.onNewForecast(
                currentState.mapFilter,
                currentState.selectedForecast,
                forecast
            )
            updateState { copy(mapFilter = filter, selectedForecast = newForecast) }
        } else if (action is HomeAction.OnRefreshClicked) {
            // A manual refresh goes through the same fetch as the first load.
            fetchStation()
        } else if (action is HomeAction.OnMapOptionsClicked) {
            updateState { copy(showMapOptionsDialog = SingleEvent(true)) }
        } else if (action is HomeAction.OnStationItineraryClicked) {
            // A station's waypoint becomes the destination, and the start falls back to the GPS
            // fix inside requestItinerary.
            val point = action.station.toWayPoint()
            updateState { copy(itineraryEndPoint = point) }
            requestItinerary()
        } else if (action is HomeAction.OnStationFound) {
            val stationId = action.stationId
            val searchType = action.searchType
            // An id not found in the loaded stations ends the action with no change.
            val station = currentState.stations.firstOrNull { it.id == stationId } ?: return
            // Map centres on the station at ZOOM_LEVEL_LOCATION and selects it; the two itinerary
            // types set one end of the route and request it again.
            when (searchType) {
                SearchType.Map -> {
                    updateState { copy(goToLocation = SingleDataEvent(GoToLocation(station.location, ZOOM_LEVEL_LOCATION, true))) }
                    selectStation(stationId)
                }
                SearchType.ItineraryStartPoint -> {
                    val point = station.toWayPoint()
                    updateState { copy(itineraryStartPoint = point) }
                    requestItinerary()
                }
                SearchType.ItineraryEndPoint -> {
                    val point = station.toWayPoint()
                    updateState { copy(itineraryEndPoint = point) }
                    requestItinerary()
                }
            }
        } else if (action is HomeAction.OnAddressFound) {
            val address = action.address
            // Map shows the address sheet and moves the map to it; the itinerary types set the
            // matching endpoint and request the route.
            when (action.searchType) {
                SearchType.Map -> {
                    updateState {
                        copy(
                            addressFound = address,
                            bottomSheetType = BottomSheetType.DisplayAddress(address),
                            goToLocation = SingleDataEvent(GoToLocation(address.coordinates, ZOOM_LEVEL_LOCATION, true))
                        )
                    }
                }
                SearchType.ItineraryStartPoint -> {
                    val point = address.toWayPoint()
                    updateState { copy(itineraryStartPoint = point) }
                    requestItinerary()
                }
                SearchType.ItineraryEndPoint -> {
                    val point = address.toWayPoint()
                    updateState { copy(itineraryEndPoint = point) }
                    requestItinerary()
                }
            }
        } else if (action is HomeAction.OnSearchClicked) {
            val searchType = action.searchType
            // Remembered so that StartOrResume places the search result where it was asked for.
            updateState { copy(searchType = SingleDataEvent(searchType)) }
            sendEvent(Event.GoToPage(HomeState.Destination.Search))
        } else if (action is HomeAction.OnAddressItineraryClicked) {
            val point = action.address.toWayPoint()
            updateState { copy(itineraryEndPoint = point) }
            requestItinerary()
        } else if (action is HomeAction.OnKnowMoreClicked) {
            val uriHandler = action.uriHandler
            // The link comes from a string resource and is opened through the UriHandler passed
            // with the action.
            uriHandler.openUri(resources.getString(R.string.url_obbeza_station_travaux))
        } else if (action is HomeAction.OnSwitchWayPointClicked) {
            // Both ends swap in one update. With start A and no end, the result is no start and
            // end A, so requestItinerary uses the GPS fix as the new start.
            updateState { copy(itineraryStartPoint = itineraryEndPoint, itineraryEndPoint = itineraryStartPoint) }
            requestItinerary()
        } else if (action is HomeAction.OnCloseItinerarySetupClicked) {
            stopItinerary()
        } else if (action is HomeAction.OnShowStepClicked) {
            // Only opens the steps modal; the itinerary is unchanged.
            updateState { copy(isNavigationModalOpen = true) }
        } else if (action is HomeAction.OnCongratulationCtaClicked) {
            stopItinerary()
        } else if (action is HomeAction.OnDisplayBikePathsChanged) {
            val displayed = action.displayed
            // State follows only after the storage write succeeds.
            runCoroutineIO(
                block = { mapOptionsStorage.setDisplayBikePaths(displayed) },
                onSuccess = { updateState { copy(displayBikePaths = displayed) } }
            )
        } else if (action is HomeAction.OnDownloadOfflineMapChanged) {
            val activated = action.activated
            // The option write and the station store or clear run as separate coroutines, so
            // neither waits for the other, and the flag in state changes at once.
            runCoroutineIO(
                block = { mapOptionsStorage.setOfflineModeActivated(activated) }
            )
            if (activated) {
                runCoroutineIO(
                    block = { stationService.storeStations() }
                )
                updateState { copy(offlineModeActivated = true) }
                return
            }
            // The popup confirming the deletion only shows after the stored stations are cleared.
            runCoroutineIO(
                block = { stationService.clearStoredStations() },
                onSuccess = { updateState { copy(showOfflineDataClearedPopup = SingleEvent(true)) } }
            )
            updateState { copy(offlineModeActivated = false) }
        } else if (action is HomeAction.OnPredictiveModeActivationChanged) {
            val activated = action.activated
            // The forecast flag is stored first; the filter and forecast are then worked out again
            // from the new flag.
            runCoroutineIO(
                block = { mapOptionsStorage.setPredictiveMode(activated) },
                onSuccess = {
                    // Turning the forecast off takes the map back to real time.
                    val (filter, forecast) = checkFilterAndForecast.onForecastActivatedChanged(
                        activated,
                        currentState.mapFilter,
                        currentState.selectedForecast
                    )
                    updateState { copy(isForecastModeActivatedInMenu = activated, mapFilter = filter, selectedForecast = forecast) }
                }
            )
        } else if (action is HomeAction.OnCloseRateModal) {
            val rideId = action.rideId
            val bikeId = action.bikeId
            val shouldGoToReport = action.shouldGoToReport
            // The ride is marked as rated before lastTrip is cleared and the report effect is
            // given the bike id and the report choice.
            runCoroutineIO(
                block = { bikeRateStorage.setRideRated(rideId) },
                onSuccess = {
                    updateState { copy(lastTrip = null) }
                    ReportDamagedBikeEffect(shouldGoToReport, this@HomeViewModel, bikeId)
                }
            )
        } else if (action is HomeAction.OnBadgeDialogClosed) {
            val badge = action.badge
            // The entry keyed by the badge pair's first component is removed from badgeDialog, so
            // the next unlocked badge, if any, can show.
            updateState { copy(badgeDialog = badgeDialog - badge.first) }
        } else if (action is HomeAction.OnGoToUser) {
            // Reads the latest location the GPS service holds; without a fix nothing happens. The
            // last flag of GoToLocation is false here and true for search results.
            val location = gpsService.location.value
            if (location != null) {
                updateState { copy(goToLocation = SingleDataEvent(GoToLocation(location, ZOOM_LEVEL_LOCATION, false))) }
            }
        }
    }

    /**
     * Builds the route request from state. Example: end set to a station, no start and a GPS fix:
     * the start becomes a my-position waypoint at that fix, state goes to NotFound and the service
     * is asked for routes between the two coordinates.
     */
    private fun requestItinerary() {
        // Local snapshot taken before any update, so the coroutine below reads the itinerary type
        // that was selected when the request started.
        val currentState = this.currentState
        var startPoint = currentState.itineraryStartPoint
        val endPoint = currentState.itineraryEndPoint
        val location = lastLocation
        // Without an explicit start point, the itinerary starts from the user's position
        if (endPoint != null && startPoint == null && location != null) {
            startPoint = WayPoint(resources.getString(R.string.my_position), location)
        }
        // With both ends the state goes to NotFound until results arrive; with either end missing
        // it goes to NotCompleted and nothing is requested.
        if (startPoint != null && endPoint != null) {
            updateState {
                copy(
                    itineraryState = ItineraryState.NotFound,
                    itineraryStartPoint = startPoint,
                    itineraryEndPoint = endPoint
                )
            }
            runCoroutine {
                // A null result becomes an empty map, so the lookups below work on no routes.
                val foundItineraries = itineraryService.getItinerary(startPoint.coordinates, endPoint.coordinates).orEmpty()
                // The route for the selected type is preferred, otherwise the first route
                // returned. With none, the itinerary state stays as it stands, NotFound unless
                // something changed it meanwhile, while the setup sheets still open.
                val selectedItinerary = foundItineraries[currentState.selectedItineraryType] ?: foundItineraries.values.firstOrNull()
                updateState {
                    copy(
                        foundItineraries = foundItineraries,
                        itineraryState = selectedItinerary?.let { ItineraryState.Found(buildDisplayedItinerary(it)) } ?: itineraryState,
                        bottomSheetType = BottomSheetType.ItinerarySetup,
                        topSheetType = TopSheetType.ItinerarySetup,
                        goToBoundingBox = SingleDataEvent(getBoundingBox(foundItineraries.values.toList()))
                    )
                }
            }
        } else {
            updateState {
                copy(itineraryState = ItineraryState.NotCompleted)
            }
        }
    }

    /**
     * Also used from ReportDamagedBikeEffect, which receives this view model.
     */
    internal fun navigateToPage(destination: HomeState.Destination) {
        sendEvent(Event.GoToPage(destination))
    }

    /**
     * Only opens a station when no itinerary is shown. The cached station is displayed at once and
     * replaced by the fetched details when the fetch succeeds and the device was online.
     */
    private fun selectStation(stationId: String) {
        if (currentState.itineraryState == ItineraryState.None) {
            currentState.getStationById(stationId)?.let { station ->
                updateState {
                    copy(
                        bottomSheetType = BottomSheetType.DisplayStation(stationId),
                        selectedStation = station,
                        expandBottomSheet = SingleEvent(true)
                    )
                }
                if (currentState.hasConnectivity) {
                    runCoroutineIO(
                        block = {
                            stationService.fetchStationDetails(station.name)
                        },
                        onSuccess = { stationDetails ->
                            // The details (bikes) also reach the station list through the service.
                            if (stationDetails is StationService.StationResult.Success) {
                                updateState { copy(selectedStation = stationDetails.station) }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Stops navigation and speech, then resets the route state and asks the map to return to the
     * user.
     */
    private fun stopItinerary() {
        itineraryService.stopNavigation()
        navigationSpeechService.stop()
        updateState { copy(goToUserLocation = SingleDataEvent(GoToUserLocation.TRY_TO), itineraryState = ItineraryState.None, bottomSheetType = BottomSheetType.None, topSheetType = TopSheetType.Standard, selectedStation = null, navigationStarted = false, navigationFinished = false, foundItineraries = mapOf(), itineraryStartPoint = null, itineraryEndPoint = null) }
    }

    /**
     * Stops the GPS service that Init and the navigation start turned on, when the view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        gpsService.stop()
    }

    /**
     * One-shot events outside the state; the only one requests navigation to a page.
     */
    sealed interface Event {
        data class GoToPage(val page: HomeState.Destination) : Event
    }
}
