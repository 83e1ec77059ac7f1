/*
 * Lists every user action the second report step sends to its view model; the message edit carries
 * the new text, and picked or temporary photos carry their content Uri.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import android.net.Uri

sealed interface RenraRoStep2Action {
    data object OnInit : RenraRoStep2Action
    data class OnMessageChanged(val message: String) : RenraRoStep2Action
    data object OnPickPhotoClicked : RenraRoStep2Action
    data object OnRemovePhotoClicked : RenraRoStep2Action
    data object OnCameraPermissionGranted : RenraRoStep2Action
    data class OnPhotoPicked(val uri: Uri) : RenraRoStep2Action
    data class OnDeleteTempPhoto(val uri: Uri) : RenraRoStep2Action
    data object OnNextClicked : RenraRoStep2Action
}
