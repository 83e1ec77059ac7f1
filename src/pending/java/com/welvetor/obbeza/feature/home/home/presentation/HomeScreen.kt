package com.welvetor.obbeza.feature.home.home.presentation

import android.content.Context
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

private val overviewHorizontalPadding = 16.dp
private val overviewTopPadding = 300.dp
private val overviewBottomPadding = 220.dp

private val locationBottomPadding = 120.dp

@Composable
@Suppress("CyclomaticComplexMethod")
fun HomeScreen(
    state: HomeState,
    action: (HomeAction) -> Unit,
    onConnectClicked: () -> Unit,
) {

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    // Every sheet state change is forwarded as an action; the new state is not passed along.
    val scaffoldState = rememberCustomBottomSheetState(onStateChanged = { action(BottomSheetStateChanged) })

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

    // Consuming the one-shot flag here means the sheet opens once per event. Keying the effect on
    // the current time gives it a fresh key each time, so a repeated request still relaunches the
    // effect.
    if (state.expandBottomSheet.getAndReset()) {
        LaunchedEffect(key1 = LocalDateTime.now()) {
            scaffoldState.partialExpand()
        }
    }

    // Back is intercepted only while the sheet is not hidden. Otherwise the system handles it.
    BackHandler(enabled = state.bottomSheetType.isHidden().not(), onBack = {
        action(BackPressed)
    })

    // The viewport starts from defaultCameraOptions. Later camera moves all go through this same
    // state.
    val vehicleTypeState = rememberMapViewportState {
        setCameraOptions(defaultCameraOptions)
    }

    val vehicleTypeSource = remember { GeoJsonSourceState() }
    val calculatedHeatmapSource = remember { GeoJsonSourceState() }

    MapOptionsDialog(state, action)

    // Both sources are rebuilt from the full station list on every recomposition. The vehicle
    // layer also depends on the current filter and forecast.
    val features = state.stations.map { it.buildFeature(state.mapFilter, state.selectedForecast) }
    vehicleTypeSource.setData(GeoJSONData(features))

    val heatmapFeatures = state.stations.map { it.buildFeatureForHeatmap() }
    calculatedHeatmapSource.setData(GeoJSONData(heatmapFeatures))

    if (state.askForNotificationPermission.getAndReset()) {
        RequestPermission(
            permissions = listOf(PermissionInfo.NOTIFICATIONS),
            onAllowed = {},
            onDenied = {},
        )
    }

    // The one-shot flag resets on read, so it is copied into remembered state. That keeps the
    // dialog up across later recompositions until the user dismisses it.
    if (state.showOfflineDataClearedPopup.getAndReset()) {
        showOfflineDataClearedAlertDialog.value = true
    }

    if (showOfflineDataClearedAlertDialog.value) {
        CustomDialog(
            title = stringResource(id = R.string.suppress_offline_map_title),
            onDismiss = { showOfflineDataClearedAlertDialog.value = false },
        )
    }

    // A MUST request reports failures through a dialog. Any other request stays silent when
    // permission is denied or GPS is off.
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
                    action(RequestedPermissionGranted)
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

    if (showGPSDialog.value) {
        CustomDialog(
            title = stringResource(id = R.string.enable_gps),
            confirmBtnTitle = stringResource(id = R.string.enable_gps_preferences),
            onDismiss = { showGPSDialog.value = false },
            onConfirm = { context.goToSettings() },
            cancelBtnTitle = "",
        )
    }

    if (showLocationDialog.value) {
        CustomDialog(
            title = stringResource(id = R.string.geolocalisation_authorization),
            confirmBtnTitle = stringResource(id = R.string.btnPreferences),
            onDismiss = { showLocationDialog.value = false },
            onConfirm = { context.goToSettings() },
            cancelBtnTitle = "",
        )
    }

    if (state.showMaxFavoriteStationReachedDialog.getAndReset()) {
        showTooMuchFavoriteDialog.value = true
    }

    if (showTooMuchFavoriteDialog.value) {
        ErrorDialog(
            title = stringResource(id = R.string.too_much_error_title),
            icon = painterResource(id = R.drawable.heart_broken),
            errorDescription = stringResource(id = R.string.too_much_favorite_error_msg),
            okButtonTitle = stringResource(id = R.string.too_much_error_ok_button),
            onOkClicked = {
                showTooMuchFavoriteDialog.value = false
                action(NavigateToFavoriteStations(uriHandler))
            },
        )
    }

    if (state.showUpdateFavoriteStationLabelDialog.getAndReset()) {
        showFavoriteLabelDialog.value = true
    }

    if (showFavoriteLabelDialog.value) {
        TextInputDialog(
            title = stringResource(id = R.string.favorite_station_label_new_title),
            placeholder = stringResource(id = R.string.favorite_station_label_textfield),
            maxCharCount = 66,
            onDismiss = { showFavoriteLabelDialog.value = false },
            onSaveClicked = { label ->
                showFavoriteLabelDialog.value = false
                action(NewFavoriteStationLabelSubmitted(state.selectedStation, label))
            },
            confirmButtonLabel = stringResource(id = R.string.common_save),
            dismissButtonLabel = stringResource(id = R.string.common_no_thanks),
        )
    }

    if (state.showChangePasswordDialog.getAndReset()) {
        showChangePasswordDialog.value = true
    }

    // The password dialog closes itself on request. Its confirmation dialog is a separate flag, so
    // one replaces the other.
    if (showChangePasswordDialog.value) {
        ModifyPasswordRoute(
            onPasswordChangeRequested = {
                showChangePasswordDialog.value = false
                changePasswordConfirmation.value = true
            },
        )
    }

    if (changePasswordConfirmation.value) {
        CustomDialog(
            title = stringResource(id = R.string.change_password_sent_confirmation),
            cancelBtnTitle = stringResource(id = R.string.validate_button),
            onDismiss = { changePasswordConfirmation.value = false },
        )
    }

    // One dialog is shown per map entry. Dismissing it reports that entry's key so the entry can
    // be removed.
    state.badgeDialog.forEach { entry ->
        BadgeInfoDialog(
            displayedBadge = (entry.key to entry.value).toDisplayedBadge(context.resources),
            onDismiss = { action(BadgeInformationDialogExited(entry.key)) },
        )
    }

    if (state.shouldShowRateBikeModal.getAndReset()) {
        showConfirmedRideDialog.value = true
    }

    // The modal needs a last trip to show. If lastTrip is null, the remembered flag stays set but
    // nothing is drawn.
    if (showConfirmedRideDialog.value && state.lastTrip != null) {
        Modal(
            onDismiss = {
                scope.closeConfirmedRideDialog(confirmedRideSheetState, action, state, showConfirmedRideDialog, false)
            },
            content = {
                RideConfirmationScreen(
                    onCloseClicked = {
                        scope.closeConfirmedRideDialog(
                            confirmedRideSheetState,
                            action,
                            state,
                            showConfirmedRideDialog,
                            false,
                        )
                    },
                    onRateRideClicked = {
                        scope.closeConfirmedRideDialog(
                            confirmedRideSheetState,
                            action,
                            state,
                            showConfirmedRideDialog,
                            true,
                        )
                    },
                )
            },
        )
    }

    // The alert only shows while the one-shot event carries stations
    state.shouldShowFavoriteStationAlert.getAndReset().also {
        // The existing note covers the display rule; this flag is set on every pass before the
        // check.
        showHeloStationAlert.value = true
        if (!it.isNullOrEmpty() && showHeloStationAlert.value) {
            FavoriteStationsAlertDialog(stations = it, onDismiss = { showHeloStationAlert.value = false })
        }
    }

    if (state.showOptionalForceUpdate.getAndReset()) {
        showForceUpdateDialog.value = true
    }

    if (showForceUpdateDialog.value) { ForceUpdateDialog({ showForceUpdateDialog.value = false }) }

    state.goToLocation.getAndReset()?.let { goToLocation ->
        val location = CameraOptions.Builder().apply {
            center(goToLocation.location.toPoint())
            zoom(goToLocation.zoomLevel)
            if (goToLocation.withPadding) {
                // Only the bottom inset is set, so the target sits above the lower part of the
                // map. For example, 120.dp at density 3.0 is 360 px.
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
        // The map eases to the target over 2 seconds rather than jumping.
        vehicleTypeState.easeTo(
            location,
            MapAnimationOptions.Builder()
                .duration(2000L)
                .build(),
        )
    }

    // The two corners (west/south and east/north) form a box that the overview fits into view.
    state.goToBoundingBox.getAndReset()?.let { boundingBox ->
        val horizontalPadding = LocalDensity.current.run { overviewHorizontalPadding.toPx() }.toDouble()
        val topPadding = LocalDensity.current.run { overviewTopPadding.toPx() }.toDouble()
        val bottomPadding = LocalDensity.current.run { overviewBottomPadding.toPx() }.toDouble()

        // EdgeInsets takes top, left, bottom, right. At density 2.0 this gives 600 px top, 32 px
        // on each side and 440 px bottom.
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
        vehicleTypeState.transitionToOverviewState(options)
    }

    if (state.followLocation.getAndReset()) {
        // The transition into follow mode is capped at 1 second. After that, the camera tracks the
        // puck at zoom 18, tilted 60 degrees, turning with the puck's bearing.
        val options = DefaultViewportTransitionOptions.Builder().maxDurationMs(1000).build()
        vehicleTypeState.transitionToFollowPuckState(
            FollowPuckViewportStateOptions.Builder()
                .pitch(60.0)
                .zoom(18.0)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .build(),
            options,
        )
    }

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
 * Hides the ride sheet, then clears the dialog flag. It either requests a rating for the last trip
 * or records that the confirmation was shown.
 */
private fun CoroutineScope.closeConfirmedRideDialog(
    confirmedRideSheetState: SheetState,
    action: (HomeAction) -> Unit,
    state: HomeState,
    showConfirmedRideDialog: MutableState<Boolean>,
    rateRide: Boolean,
) {
    // The flag is cleared only after the hide animation completes, so the modal slides out before
    // it leaves composition. invokeOnCompletion also runs if the scope is cancelled, so the flag
    // is reset in that case too.
    launch { confirmedRideSheetState.hide() }.invokeOnCompletion {
        showConfirmedRideDialog.value = false
        if (rateRide) {
            // When lastTrip has become null by then, no rating request is sent.
            state.lastTrip?.let { action(RateRideRequested(rideId = it.rideId)) }
        } else {
            action(RideConfirmationShown)
        }
    }
}
