/*
 * Shows a full-screen QR scanner for a bike code, with a title, logo, flashlight toggle and a
 * "problems" link drawn on top of it. Each detected code string goes straight to `onQrDetected`,
 * and taps on the link go to `onQrCodeProblemClicked`. Local remembered flags hold the flashlight
 * state, which is passed to the scanner, and whether the camera-permission dialog is visible. When
 * the scanner reports a denied permission, a dialog appears that can open the app's system
 * settings.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import android.app.Activity
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.barcode.presentation.QrScanningScreen
import com.welvetor.obbeza.core.common.util.openAppSetting
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.qrCodeHyperLink
import com.welvetor.obbeza.core.ui.theme.qrCodeTitle

const val SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY = "should_show_bike_number_field"
const val SHOULD_SHOW_QR_CODE_ERROR_KEY = "should_show_qr_code_error"

/**
 * Opts this composable in to CameraX's experimental image API.
 */
@OptIn(ExperimentalGetImage::class)
@Composable
fun ScanBikeCodeScreen(
    onQrDetected: (String) -> Unit,
    onQrCodeProblemClicked: () -> Unit,
) {
    // This is used only by the dialog, which casts it safely to Activity, so a non-Activity
    // context makes the settings button do nothing.
    val context = LocalContext.current
    // This starts off and survives recomposition; the flash icon flips it and each new value
    // reaches the scanner as `isActive`.
    val flashlightOn = remember { mutableStateOf(false) }
    // The denied-permission callback sets this and dismissing the dialog clears it, so the dialog
    // can reappear if permission is denied again.
    val showCameraDeniedDialog = remember { mutableStateOf(false) }
    val showPreferencesDialog = remember { mutableStateOf(false) }
    // The dialog is part of the composition only while the flag is true.
    if (showCameraDeniedDialog.value) {
        CustomDialog(
            message = stringResource(R.string.camera_authorization),
            confirmText = stringResource(R.string.btnPreferences),
            dismissText = "",
            onConfirm = { (context as? Activity)?.openAppSetting() },
            onDismiss = { showCameraDeniedDialog.value = false },
        )
    }
    // Box draws its children in order, so the scanner is at the bottom and the Column overlay is
    // drawn above it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Detected strings are forwarded unchanged.
        QrScanningScreen(
            isActive = flashlightOn.value,
            onCameraPermissionDenied = {
                showPreferencesDialog.value = true
                showCameraDeniedDialog.value = true
            },
            onQrDetected = { onQrDetected.invoke(it) },
        )
        // Containers above the qr screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = marginPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpacerHuge()
            Text(
                text = stringResource(R.string.qrcode_description),
                style = qrCodeTitle,
            )
            Image(
                painter = painterResource(R.drawable.obbeza_white),
                contentDescription = "",
                modifier = Modifier.padding(top = marginRegularPlus),

                )
            // Toggles over the qr screen
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer above takes all the free height, which pushes this icon and the
            // link to the bottom of the screen.
            Image(
                painter = painterResource(R.drawable.flash),
                contentDescription = "",
                // TODO : find a way as to make the image change when flashlightOn changes
                modifier = Modifier.clickable { flashlightOn.value = !flashlightOn.value },
            )
            // Padding comes before clickable, so the vertical padding around the text does not
            // respond to taps.
            Text(
                text = stringResource(R.string.qrcode_problems),
                textAlign = TextAlign.Center,
                style = qrCodeHyperLink,
                modifier = Modifier
                    .padding(vertical = marginRegularPlus)
                    .clickable { onQrCodeProblemClicked() },
            )
        }
    }
}

/**
 * The preview renders only the scanner, with the flashlight off and no overlay or dialog.
 */
@Composable
@Preview(showBackground = true)
fun ScanBikeCodeScreenPreview() {
    AppTheme {
        QrScanningScreen(
            isActive = false,
            onCameraPermissionDenied = {},
            onQrDetected = {},
        )
    }
}
