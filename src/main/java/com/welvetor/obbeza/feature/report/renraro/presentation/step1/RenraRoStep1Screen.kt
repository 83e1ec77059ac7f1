/*
 * Shows the first step of a report: a full-screen map whose centre marks the place, an address row
 * and a Next button. State comes in through RenraRoStep1State and user events go out as
 * RenraRoStep1Action values through the single action callback. Two one-shot fields are taken with
 * getAndReset on each composition: goToUserLocation starts a location permission request, and
 * goToLocation animates the camera. Each new camera centre is reported back with OnCameraChanged,
 * and a denied permission opens a dialog that leads to the app's system settings. BottomView draws
 * the location button and the tappable address box.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.permission.PermissionInfo
import com.welvetor.obbeza.core.ui.permission.RequestPermission
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.secondaryScreenBackground
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.map.util.DEFAULT_PITCH
import com.welvetor.obbeza.feature.map.util.toPoint

/**
 * Fixed height and corner radius of the address box in BottomView, kept at top level so they can
 * be reused outside this file.
 */
val addressHeight = 35.dp
val addressCornerRadius = 8.dp

/**
 * Stateless apart from the dialog flag and the map viewport: everything else is read from state,
 * and the Next button is enabled only when state.isCtaEnabled is true.
 */
@Composable
fun RenraRoStep1Screen(
    state: RenraRoStep1State,
    action: (RenraRoStep1Action) -> Unit,
    onBackPressed: () -> Unit,
    onAddressClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Set when the location permission is refused and cleared on dismiss; remember keeps it across
    // recompositions but not across a configuration change.
    var showAlert by remember { mutableStateOf(false) }

    // The empty initialiser leaves the camera at the map's default position until goToLocation
    // moves it.
    val mapViewportState = rememberMapViewportState { }

    // RequestPermission is composed only in a composition where the flag comes back true; it asks
    // for both fine and coarse location, sends OnGoToUser if granted and raises the settings
    // dialog if refused.
    if (state.goToUserLocation.getAndReset()) {
        RequestPermission(
            listOf(PermissionInfo.FINE_LOCATION, PermissionInfo.COARSE_LOCATION),
            { action(RenraRoStep1Action.OnGoToUser) },
            { showAlert = true }
        )
    }

    // cameraState is null until the map reports a camera, so nothing is sent before then; keying
    // LaunchedEffect on the centre restarts it only when the centre point changes.
    mapViewportState.cameraState?.center?.let {
        LaunchedEffect(it) {
            action(RenraRoStep1Action.OnCameraChanged(it))
        }
    }

    // Eases the camera to the requested location over 2000 ms, using the shared DEFAULT_PITCH tilt
    // rather than the current one.
    state.goToLocation.getAndReset()?.let {
        mapViewportState.easeTo(
            cameraOptions = CameraOptions.Builder()
                .center(it.toPoint())
                .pitch(DEFAULT_PITCH)
                .build(),
            animationOptions = MapAnimationOptions.Builder().duration(2000L).build()
        )
    }

    // The dialog only offers the settings shortcut; dismissing it just clears showAlert, so the
    // user has to ask for their location again afterwards.
    if (showAlert) {
        CustomDialog(
            message = stringResource(R.string.geolocalisation_authorization),
            confirmText = stringResource(R.string.btnPreferences),
            dismissText = "",
            onDismiss = { showAlert = false },
            onConfirm = {
                // Opens the app's system settings so the user can grant the location permission
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        )
    }

    Scaffold(
        title = stringResource(R.string.abandoned_bike),
        onBackPressed = onBackPressed,
        scrollable = false,
    ) {
        Box(Modifier.fillMaxSize()) {
            // Used as both the gradient's height and the column's top padding, so the address row
            // begins just below the faded band.
            val paddingTop = 80.dp

            MapboxMap(
                Modifier.fillMaxSize(),
                mapViewportState = mapViewportState,
                scaleBar = {},
            )

            // The three colour stops are evenly spaced: with 80 dp, the top 40 dp is solid white
            // and the next 40 dp fades to transparent over the map.
            Box(
                Modifier.fillMaxWidth().height(paddingTop)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.White,
                                Color.White,
                                Color.White.copy(alpha = 0f),
                            )
                        )
                    )
            )

            Column(
                Modifier.padding(top = paddingTop),
                verticalArrangement = Arrangement.Top
            ) {

                // The outer marginRegular padding adds to BottomView's own horizontal
                // marginRegular, giving twice that margin on the left and right.
                BottomView(
                    Modifier.padding(marginRegular,),
                    state.fullAddress,
                    { action(RenraRoStep1Action.OnUserLocationClicked) },
                    onAddressClicked
                )
            }
            // Next takes the place under the map's centre on to the description and photo.
            Cta(
                modifier = Modifier.align(Alignment.BottomCenter).padding(marginRegular),
                text = stringResource(R.string.next),
                enabled = state.isCtaEnabled,
                onClick = { action(RenraRoStep1Action.OnNextClicked) },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
    }
}

/**
 * A row with a circular location button first, then an address box that stretches to fill the rest
 * of the width.
 */
@Composable
fun BottomView(
    modifier: Modifier,
    displayAddress: String,
    onLocationClicked: () -> Unit,
    onAddressClicked: () -> Unit,
) {

    Row(
        modifier.padding(horizontal = marginRegular),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // Clipped before the background is applied, so the background fills a circle instead of a
        // square.
        IconButton(
            onLocationClicked,
            modifier = Modifier.clip(CircleShape).background(secondaryScreenBackground)
        ) {
            // A null contentDescription means accessibility services announce nothing for the
            // icon.
            Icon(
                Icons.Default.LocationOn,
                contentDescription = null,
            )
        }
        // Gap between the button and the address box; the box's weight(1f) then takes whatever
        // width remains.
        SpacerSmaller()
        /// adresse
        Box(
            modifier = Modifier.weight(1f)
                .height(addressHeight)
                .clip(RoundedCornerShape(addressCornerRadius))
                .background(secondaryScreenBackground)
                .clickable(onClick = onAddressClicked),
            contentAlignment = Alignment.TopStart
        ) {

            // Centred vertically in the fixed-height box; text that does not fit is cut off with
            // an ellipsis.
            Text(
                text = displayAddress,
                modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = marginSmaller),
                style = titleTiny,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
