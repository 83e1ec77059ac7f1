/*
 * Renders step two of the abandoned-bike report and turns taps and activity results into
 * RenraRoStep2Action calls, while three remembered flags decide which dialog is shown. The state's
 * one-shot events (openCamera, requestCameraPermission, oversizeError) are read with getAndReset
 * during composition, so each one triggers its effect once per emission. Photos come back through
 * two launchers: camera results refer to state.tempUri, while gallery results carry their own uri.
 * Choosing the camera sends OnPickPhotoClicked instead of launching directly, so the camera opens
 * only once the state emits openCamera.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import android.app.Activity
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.common.util.openAppSetting
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.permission.PermissionInfo
import com.welvetor.obbeza.core.ui.permission.RequestPermission
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.report.renraro.presentation.component.PickPhotoDialog

@Suppress("SpreadOperator")
@Composable
fun RenraRoStep2Screen(
    state: RenraRoStep2State,
    onAction: (RenraRoStep2Action) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    var showPermissionDeniedDialog by remember { mutableStateOf(false) }
    var showPhotoPickDialog by remember { mutableStateOf(false) }
    var showOversizeDialog by remember { mutableStateOf(false) }

    // On success, tempUri is forwarded as the chosen photo. On cancel or failure, the temp file is
    // handed back for deletion. Either only when tempUri is set.
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                state.tempUri?.let { onAction(RenraRoStep2Action.OnPhotoPicked(it)) }
            } else {
                state.tempUri?.let { onAction(RenraRoStep2Action.OnDeleteTempPhoto(it)) }
            }
        }

    // A cancelled pick yields a null uri, which leaves the photo as it was.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let { onAction(RenraRoStep2Action.OnPhotoPicked(it)) }
    }

    // Reading the event also clears it, and keying LaunchedEffect on the uri means the camera
    // opens once for that uri. TakePicture writes the image to this uri, which is why the callback
    // above reads tempUri rather than a returned value.
    state.openCamera.getAndReset()?.let { uri ->
        LaunchedEffect(uri) { cameraLauncher.launch(uri) }
    }

    // Camera and coarse location are asked for in one request. The grant goes back through
    // onAction, while a denial is handled here by raising the local settings dialog.
    if (state.requestCameraPermission.getAndReset()) {
        RequestPermission(
            permissions = listOf(
                PermissionInfo.CAMERA,
                PermissionInfo.COARSE_LOCATION
            ),
            onAllowed = { onAction(RenraRoStep2Action.OnCameraPermissionGranted) },
            onDenied = { showPermissionDeniedDialog = true }
        )
    }

    if (showPhotoPickDialog) {
        // Gallery picks are limited to images by ImageOnly. The camera option only reports the
        // click, because the camera needs a target uri that arrives later through openCamera.
        PickPhotoDialog(
            onDismissed = { showPhotoPickDialog = false },
            onGalleryClicked = {
                galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                showPhotoPickDialog = false
            },
            onCameraClicked = {
                onAction(RenraRoStep2Action.OnPickPhotoClicked)
                showPhotoPickDialog = false
            }
        )
    }

    if (showPermissionDeniedDialog) {
        CustomDialog(
            message = stringResource(R.string.geolocalisation_authorization),
            confirmText = stringResource(R.string.btnPreferences),
            onDismiss = { showPermissionDeniedDialog = false },
            onConfirm = { (context as? Activity)?.openAppSetting() },
            dismissText = ""
        )
    }

    // takeIf turns false into null, so this line only ever sets the flag. Only onDismiss clears
    // it, so the dialog stays up after the one-shot event has been consumed.
    state.oversizeError.getAndReset().takeIf { it }?.let { showOversizeDialog = true }

    if (showOversizeDialog) {
        // The stated limit is 5 * 1024 * 1024 = 5,242,880 bytes, and Formatter renders it in the
        // device locale's size units.
        ErrorDialog(
            title = stringResource(R.string.proofFileTooLarge),
            message =
                stringResource(R.string.proofFileMaxSizeAllowed) + ' ' +
                    Formatter.formatFileSize(context, 5 * 1024 * 1024L),
            buttonText = stringResource(R.string.commoni_understand),
            onDismiss = { showOversizeDialog = false }
        )
    }

    Scaffold(
        title = stringResource(R.string.abandoned_bike),
        onBackPressed = onBackPressed
    ) { paddingValues ->
        ScreenContent(
            state = state,
            onAction = onAction,
            onImageClick = { showPhotoPickDialog = true },
            paddingValues = paddingValues
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        RenraRoStep2Screen(
            state = RenraRoStep2State(),
            onAction = {},
            onBackPressed = {}
        )
    }
}

val PHOTO_HEIGHT = 180.dp
