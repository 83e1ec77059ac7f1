/*
 * Draws the home map screen and turns the one-shot events in HomeState into dialogs, permission
 * requests and camera moves. Each event is read with getAndReset, and most of them are copied into
 * a remembered boolean, so a dialog stays up until its own dismiss callback clears that boolean
 * rather than for as long as the event reads true. Camera events drive one shared
 * MapViewportState, and the station and heatmap sources are refilled on every composition.
 * HomeScreenContent then draws the drawer, the map, the top sheet, the floating buttons and the
 * bottom sheet, and sends user input back through action.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.welvetor.obbeza.feature.home.home.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.topBarTextStyle
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection
import com.welvetor.obbeza.feature.home.home.presentation.component.FloatingButtons
import com.welvetor.obbeza.feature.home.home.presentation.component.HomeDrawer
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.BottomSheet
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.TopSheet
import com.welvetor.obbeza.feature.home.itinerary.buildDisplayedItineraries
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.ui.component.CustomMap
import com.welvetor.obbeza.feature.map.util.DEFAULT_LATITUDE
import com.welvetor.obbeza.feature.map.util.DEFAULT_LONGITUDE
import com.welvetor.obbeza.feature.map.util.DEFAULT_ZOOM
import com.welvetor.obbeza.feature.map.util.NAVIGATION_PITCH
import com.welvetor.obbeza.feature.map.util.NAVIGATION_ZOOM
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateRoute
import android.location.LocationManager
import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.sources.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.bottomsheet.rememberCustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialog
import com.welvetor.obbeza.core.ui.component.modal.Modal
import com.welvetor.obbeza.core.ui.permission.PermissionInfo
import com.welvetor.obbeza.core.ui.permission.RequestPermission
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeInfoDialog
import com.welvetor.obbeza.feature.badge.presentation.model.toDisplayedBadge
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateDialog
import com.welvetor.obbeza.feature.home.home.presentation.component.MapOptionsDialog
import com.welvetor.obbeza.feature.home.home.presentation.component.dialog.FavoriteStationsAlertDialog
import com.welvetor.obbeza.feature.home.model.GoToUserLocation
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordRoute
import com.welvetor.obbeza.feature.map.ui.component.layer.buildFeature
import com.welvetor.obbeza.feature.map.ui.component.layer.buildFeatureForHeatmap
import com.welvetor.obbeza.feature.map.util.toPoint
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Padding in dp for overview camera moves, converted to pixels with the current density. These
 * values keep the fitted bounding box clear of the top sheet and the bottom sheet.
 */
private val overviewHorizontalPadding = 16.dp
private val overviewTopPadding = 300.dp
private val overviewBottomPadding = 220.dp

/**
 * Bottom padding for a padded move to one location, which puts the target above the bottom area of
 * the map.
 */
private val locationBottomPadding = 120.dp

@Composable
@Suppress("CyclomaticComplexMethod")
fun HomeScreen(
    state: HomeState,
    action: (HomeAction) -> Unit,
    onConnectClicked: () -> Unit,
) {

    // The drawer starts closed. HomeScreenContent opens and closes it, and the callbacks there
    // close it again after an item is picked.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    // A sheet swiped away closes what it showed.
    val scaffoldState = rememberCustomBottomSheetState(onDismiss = { action(HomeAction.OnBottomSheetClosed) })

    // Held here and passed down to HomeScreenContent, so its value survives recompositions of the
    // content.
    val bottomSheetContent = remember { mutableStateOf<Any?>(null) }

    val showLocationDialog = remember { mutableStateOf(value = false) }
    val showGPSDialog = remember { mutableStateOf(value = false) }

    val showTooMuchFavoriteDialog = remember { mutableStateOf(value = false) }
    val showFavoriteLabelDialog = remember { mutableStateOf(value = false) }

    val showChangePasswordDialog = remember { mutableStateOf(value = false) }
    val changePasswordConfirmation = remember { mutableStateOf(value = false) }

    val showHeloStationAlert = remember { mutableStateOf(value = false) }
    val showOfflineDataClearedAlertDialog = remember { mutableStateOf(value = false) }
    val showConfirmedRideDialog = remember { mutableStateOf(value = false) }
    val confirmedRideSheetState = rememberModalBottomSheetState()

    val showForceUpdateDialog = remember { mutableStateOf(value = false) }

    // The key is the current time, so it differs on every composition that reaches this branch.
    // The effect therefore starts again each time the flag reads true, even when the previous
    // expansion used the same key position.
    if (state.expandBottomSheet.getAndReset()) {
        LaunchedEffect(key1 = LocalDateTime.now()) {
            scaffoldState.headerExpand()
        }
    }

    // Back closes the bottom sheet while one is showing. When no sheet is showing, the handler is
    // off and back goes to the normal handler.
    BackHandler(enabled = state.bottomSheetType.isHidden().not(), onBack = {
        action(HomeAction.OnBottomSheetClosed)
    })

    // The initializer runs only when the state is first remembered. Later camera moves come from
    // the goToLocation, goToBoundingBox and followLocation events below.
    val vehicleTypeState = rememberMapViewportState {
        setCameraOptions(defaultCameraOptions)
    }

    // Both sources are remembered, so the map keeps the same source objects and only their data
    // changes.
    val vehicleTypeSource = remember { GeoJsonSourceState() }
    val calculatedHeatmapSource = remember { GeoJsonSourceState() }

    MapOptionsDialog(state, action)

    // The station features depend on mapFilter and selectedForecast, so changing either one
    // rebuilds every feature on the next composition. The heatmap features below depend only on
    // the stations.
    val features = state.stations.map { it.buildFeature(state.mapFilter, state.selectedForecast) }
    vehicleTypeSource.setData(GeoJSONData(features))

    val heatmapFeatures = state.stations.map { it.buildFeatureForHeatmap() }
    calculatedHeatmapSource.setData(GeoJSONData(heatmapFeatures))

    // The request is composed only in a composition where the flag reads true. Allowing or denying
    // the permission needs no follow-up here.
    if (state.askForNotificationPermission.getAndReset()) {
        RequestPermission(
            permissions = listOf(PermissionInfo.NOTIFICATIONS),
            onAllowed = {},
            onDenied = {},
        )
    }

    if (state.showOfflineDataClearedPopup.getAndReset()) {
        showOfflineDataClearedAlertDialog.value = true
    }

    if (showOfflineDataClearedAlertDialog.value) {
        CustomDialog(
            message = stringResource(id = R.string.suppress_offline_map_title),
            onDismiss = { showOfflineDataClearedAlertDialog.value = false },
        )
    }

    // The outcome depends on the event's value. With MUST, a GPS provider that is off opens the
    // GPS dialog, and a denied permission opens the location dialog. With any other value, those
    // two failures are silent and only the success path sends OnGoToUser.
    state.goToUserLocation.getAndReset()?.let { moveToLocation ->
        val isMustMove = moveToLocation == GoToUserLocation.MUST
        RequestPermission(
            permissions = listOf(
                PermissionInfo.FINE_LOCATION,
                PermissionInfo.COARSE_LOCATION,
            ),
            onAllowed = {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Reached only when the permission is granted and the GPS provider is enabled.
                    action(HomeAction.OnGoToUser)
                } else if (isMustMove) {
                    showGPSDialog.value = true
                }
            },
            onDenied = {
                if (isMustMove) {
                    showLocationDialog.value = true
                }
            },
        )
    }

    // Confirming opens the app's settings page. The dialog closes only through onDismiss.
    if (showGPSDialog.value) {
        CustomDialog(
            message = stringResource(id = R.string.enable_gps),
            confirmText = stringResource(id = R.string.enable_gps_preferences),
            onDismiss = { showGPSDialog.value = false },
            onConfirm = { context.goToSettings() },
            dismissText = "",
        )
    }

    // Shown after the location permission is denied on a MUST request. Like the GPS dialog, it
    // points the user to the app's settings.
    if (showLocationDialog.value) {
        CustomDialog(
            message = stringResource(id = R.string.geolocalisation_authorization),
            confirmText = stringResource(id = R.string.btnPreferences),
            onDismiss = { showLocationDialog.value = false },
            onConfirm = { context.goToSettings() },
            dismissText = "",
        )
    }

    // The flag is copied into remembered state so the dialog stays up after the event has been
    // read.
    if (state.showMaxFavoriteStationReachedDialog.getAndReset()) {
        showTooMuchFavoriteDialog.value = true
    }

    if (showTooMuchFavoriteDialog.value) {
        // Dismissing this dialog also navigates, through the same action as the drawer's
        // FavoriteStations item, so the user lands on the list where favorites can be removed.
        ErrorDialog(
            title = stringResource(id = R.string.too_much_error_title),
            painter = painterResource(id = R.drawable.heart_broken),
            message = stringResource(id = R.string.too_much_favorite_error_msg),
            buttonText = stringResource(id = R.string.too_much_error_ok_button),
            onDismiss = {
                showTooMuchFavoriteDialog.value = false
                action(HomeAction.OnMenuItemClicked(DrawerItemDirection.FavoriteStations, uriHandler))
            },
        )
    }

    if (state.showUpdateFavoriteStationLabelDialog.getAndReset()) {
        showFavoriteLabelDialog.value = true
    }

    if (showFavoriteLabelDialog.value) {
        // The label is capped at 66 characters. On confirm, it is sent only if a station is
        // selected in the state captured by this composition. Otherwise the dialog just closes.
        TextInputDialog(
            title = stringResource(id = R.string.favorite_station_label_new_title),
            hint = stringResource(id = R.string.favorite_station_label_textfield),
            maxLength = 66,
            onDismissed = { showFavoriteLabelDialog.value = false },
            onConfirmation = { label ->
                showFavoriteLabelDialog.value = false
                state.selectedStation?.let { action(HomeAction.OnFavoriteStationLabelChanged(it.id, label)) }
            },
            confirmationText = stringResource(id = R.string.common_save),
            dismissText = stringResource(id = R.string.common_no_thanks),
        )
    }

    if (state.showChangePasswordDialog.getAndReset()) {
        showChangePasswordDialog.value = true
    }

    if (showChangePasswordDialog.value) {
        // The route stays composed while the flag is true. A successful change swaps it for the
        // confirmation dialog below in one step, so the two are never shown together.
        ModifyPasswordRoute(
            onPasswordChanged = {
                showChangePasswordDialog.value = false
                changePasswordConfirmation.value = true
            },
        )
    }

    if (changePasswordConfirmation.value) {
        CustomDialog(
            message = stringResource(id = R.string.change_password_sent_confirmation),
            dismissText = stringResource(id = R.string.validate_button),
            onDismiss = { changePasswordConfirmation.value = false },
        )
    }

    // One dialog is composed per map entry. Closing a dialog sends that same key–value pair back,
    // so the state can remove exactly that badge.
    state.badgeDialog.forEach { entry ->
        BadgeInfoDialog(
            displayedBadge = (entry.key to entry.value).toDisplayedBadge(context.resources),
            onDismissed = { action(HomeAction.OnBadgeDialogClosed(entry.key to entry.value)) },
        )
    }

    if (state.shouldShowRateBikeModal.getAndReset()) {
        showConfirmedRideDialog.value = true
    }

    // The flag can stay true while lastTrip is null, and then nothing is drawn. The modal comes
    // back if lastTrip is set again before the flag is cleared.
    if (showConfirmedRideDialog.value && state.lastTrip != null) {
        // All three ways out go through closeConfirmedRideDialog. Only onGoToReport passes true
        // for the report request.
        Modal(
            onDismiss = {
                scope.closeConfirmedRideDialog(confirmedRideSheetState, action, state, showConfirmedRideDialog, false)
            },
            content = {
                BikeRateRoute(
                    trip = state.lastTrip,
                    isLastTrip = true,
                    isFromModal = true,
                    onGoToReport = {
                        scope.closeConfirmedRideDialog(
                            confirmedRideSheetState,
                            action,
                            state,
                            showConfirmedRideDialog,
                            true,
                        )
                    },
                    onFinishClicked = {
                        scope.closeConfirmedRideDialog(
                            confirmedRideSheetState,
                            action,
                            state,
                            showConfirmedRideDialog,
                            false,
                        )
                    },
                )
            },
        )
    }

    // The alert only shows while the one-shot event carries stations
    rememberLastEvent(state.shouldShowFavoriteStationAlert.getAndReset(), showHeloStationAlert).also {
        // The last event is kept in remembered state, and the flag is raised only when a new
        // event arrives, so the alert stays up until the user dismisses it.
        if (!it.isNullOrEmpty() && showHeloStationAlert.value) {
            FavoriteStationsAlertDialog(modifiedStations = it, onDismissed = { showHeloStationAlert.value = false })
        }
    }

    if (state.showOptionalForceUpdate.getAndReset()) {
        showForceUpdateDialog.value = true
    }

    if (showForceUpdateDialog.value) { ForceUpdateDialog({ showForceUpdateDialog.value = false }) }

    // The camera is centred on the location at its zoom level. With withPadding, a bottom inset of
    // 120 dp is added in pixels, for example 240 px at density 2.0, which moves the visible centre
    // upward. The ease takes 2000 ms.
    state.goToLocation.getAndReset()?.let { goToLocation ->
        val location = CameraOptions.Builder().apply {
            center(goToLocation.location.toPoint())
            zoom(goToLocation.zoomLevel)
            if (goToLocation.withPadding) {
                padding(
                    EdgeInsets(
                        0.0,
                        0.0,
                        LocalDensity.current.run { locationBottomPadding.toPx() }.toDouble(),
                        0.0,
                    ),
                )
            }
        }.build()
        vehicleTypeState.easeTo(
            location,
            MapAnimationOptions.Builder()
                .duration(2000L)
                .build(),
        )
    }

    // The overview fits the south-west and north-east corners of the box inside the insets. For
    // example, at density 3.0 the insets are 900 px at the top, 48 px on each side and 660 px at
    // the bottom.
    state.goToBoundingBox.getAndReset()?.let { boundingBox ->
        val horizontalPadding = LocalDensity.current.run { overviewHorizontalPadding.toPx() }.toDouble()
        val topPadding = LocalDensity.current.run { overviewTopPadding.toPx() }.toDouble()
        val bottomPadding = LocalDensity.current.run { overviewBottomPadding.toPx() }.toDouble()

        val options = OverviewViewportStateOptions.Builder()
            .geometry(
                MultiPoint.fromLngLats(
                    listOf(
                        Point.fromLngLat(boundingBox.west, boundingBox.south),
                        Point.fromLngLat(boundingBox.east, boundingBox.north),
                    ),
                ),
            )
            .padding(EdgeInsets(topPadding, horizontalPadding, bottomPadding, horizontalPadding))
            .build()
        // This replaces any running viewport state, including follow-puck mode started by
        // followLocation.
        vehicleTypeState.transitionToOverviewState(options)
    }

    // The camera follows the location puck with the navigation pitch and zoom, and turns with the
    // puck's bearing. The move into that state lasts at most 1000 ms.
    if (state.followLocation.getAndReset()) {
        val options = DefaultViewportTransitionOptions.Builder().maxDurationMs(1000).build()
        vehicleTypeState.transitionToFollowPuckState(
            FollowPuckViewportStateOptions.Builder()
                .pitch(NAVIGATION_PITCH)
                .zoom(NAVIGATION_ZOOM)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .build(),
            options,
        )
    }

    // The padding values that Scaffold passes in are not used. The content fills the whole screen,
    // under any system bars.
    Scaffold(
        content = {
            HomeScreenContent(
                drawerState = drawerState,
                bottomSheetContent = bottomSheetContent,
                uriHandler = uriHandler,
                vehicleTypeState = vehicleTypeState,
                vehicleTypeSource = vehicleTypeSource,
                heatmap = calculatedHeatmapSource,
                scaffoldState = scaffoldState,
                state = state,
                onConnectClicked = onConnectClicked,
                action = action,
                scope = scope,
            )
        },
    )
}

/**
 * Hides the ride sheet, then clears the dialog flag and records the last trip's modal as closed,
 * asking for the report of its bike after a low rating.
 */
private fun CoroutineScope.closeConfirmedRideDialog(
    confirmedRideSheetState: SheetState,
    action: (HomeAction) -> Unit,
    state: HomeState,
    showConfirmedRideDialog: MutableState<Boolean>,
    goToReport: Boolean,
) {
    // invokeOnCompletion also runs when the hide job is cancelled. So the flag is cleared and the
    // close action is sent whether or not the hide animation finished, and only after that point.
    launch { confirmedRideSheetState.hide() }.invokeOnCompletion {
        showConfirmedRideDialog.value = false
        // When lastTrip has become null by then, nothing is sent.
        state.lastTrip?.let { action(HomeAction.OnCloseRateModal(it.rideId, it.bikeId, goToReport)) }
    }
}

/**
 * Keeps the last non-null one-shot event, and raises the flag whenever a new one arrives.
 */
@Composable
private fun <T : Any> rememberLastEvent(event: T?, shown: MutableState<Boolean>): T? {
    // The remembered value is replaced only by a non-null event. For example, event A sets last to
    // A and shown to true, and dismissing sets shown to false. Later compositions with a null
    // event still return A but leave shown false, so the dialog stays hidden. A new event B shows
    // it again.
    val last = remember { mutableStateOf<T?>(null) }
    if (event != null) {
        last.value = event
        // This write happens during composition, on each composition where the event is non-null.
        shown.value = true
    }
    return last.value
}

/**
 * The map opens on the city centre.
 */
private val defaultCameraOptions: CameraOptions = CameraOptions.Builder()
    .center(Point.fromLngLat(DEFAULT_LONGITUDE, DEFAULT_LATITUDE))
    .zoom(DEFAULT_ZOOM)
    .build()

/**
 * Opens the app's page of the system settings, where location can be allowed.
 */
private fun Context.goToSettings() {
    // The package URI selects this app's details page. FLAG_ACTIVITY_NEW_TASK lets the activity
    // start from a context that is not an Activity.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * The map in the drawer, with the top sheet, the log-in button, the floating buttons and the
 * bottom sheet over it.
 */
@Composable
private fun HomeScreenContent(
    drawerState: DrawerState,
    bottomSheetContent: MutableState<Any?>,
    uriHandler: UriHandler,
    vehicleTypeState: MapViewportState,
    vehicleTypeSource: GeoJsonSourceState,
    heatmap: GeoJsonSourceState,
    scaffoldState: CustomBottomSheetState,
    state: HomeState,
    onConnectClicked: () -> Unit,
    action: (HomeAction) -> Unit,
    scope: CoroutineScope,
) {
    // Where the bottom sheet's top is, so the floating buttons stay above it.
    val floatingButtonOffset = remember { mutableStateOf<Int?>(null) }
    // Gestures are enabled only while the drawer is open. A swipe over the map cannot open it, but
    // a swipe can close it, and the menu buttons open it.
    ModalNavigationDrawer(
        gesturesEnabled = drawerState.isOpen,
        drawerState = drawerState,
        drawerContent = {
            HomeDrawer(
                fullName = state.fullName,
                kilometers = state.kilometers,
                tripCount = state.tripCount,
                savedCO2Kg = state.savedCO2Kg,
                onCloseClicked = { scope.launch { MenuDrawerToggleEffect(drawerState, action) } },
                onItemClicked = { direction ->
                    scope.launch { drawerState.close() }
                    action(HomeAction.OnMenuItemClicked(direction, uriHandler))
                },
            )
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The sources are the objects refilled in HomeScreen, so station and heatmap data
            // reach the map through their data and not through parameters. Map taps on a station
            // or an address come back as actions.
            CustomMap(
                mapViewportState = vehicleTypeState,
                stationsGeoJsonSourceState = vehicleTypeSource,
                heatmapGeoJsonSourceState = heatmap,
                mapFilter = state.mapFilter,
                onStationClicked = { stationId -> action(HomeAction.OnStationClicked(stationId)) },
                itineraries = buildDisplayedItineraries(state.itineraries, state.selectedItineraryType),
                selectedAddress = state.addressFound,
                departureWayPoint = state.itineraryStartPoint,
                arrivalWayPoint = state.itineraryEndPoint,
                bikePathsEnabled = state.displayBikePaths,
                // The heatmap stays off under the Offline filter.
                heatmapEnabled = state.isHeatmapTurnedOn && state.mapFilter != MapFilter.Offline,
                onAddressSelected = { address -> action(HomeAction.OnAddressFound(address, SearchType.Map)) },
            )
            // The column overlays the map. Filler pushes the optional log-in button toward the
            // bottom, and SpacerLarge keeps a margin under it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TopSheet(state, action) { scope.launch { MenuDrawerToggleEffect(drawerState, action) } }
                Filler()
                if (state.showLoginButton) {
                    Cta(
                        text = stringResource(R.string.connexion_title_label),
                        icon = R.drawable.login,
                        horizontalPadding = marginPage,
                        onClick = onConnectClicked,
                    )
                }
                SpacerLarge()
            }
            // Drawn after the column, so the buttons sit on top of it. They get null whenever no
            // bottom sheet is showing.
            FloatingButtons(floatingButtonOffset.value, state, scaffoldState, action)
            if (!state.bottomSheetType.isHidden()) {
                // The sheet reports its position through the callback, and that value moves the
                // floating buttons.
                BottomSheet(state, scaffoldState, action) { offset -> floatingButtonOffset.value = offset }
            } else {
                // Reset during composition when the sheet is hidden, so an old sheet position is
                // not passed to the floating buttons.
                floatingButtonOffset.value = null
            }
        }
    }
}
