/*
 * Holds the state of the second report step and turns user actions into state changes, a report
 * upload and a navigation event. onAction is the single entry point. OnInit copies the route's
 * bike id, address and coordinates into state, and OnNextClicked later reads them from there.
 * Submitting sets inFlight and runs SendRenraRoReport through runCoroutineIO. Its result then
 * clears inFlight and either emits GoToNextPage, logs the failure or flags an oversize photo.
 * Camera capture takes several steps: a permission-request flag, then a cache file exposed through
 * FileProvider as tempUri with an openCamera event, then OnPhotoPicked or OnDeleteTempPhoto.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import android.app.Application
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.report.renraro.usecase.SendRenraRoReport
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * ViewModel for the second step of abandoned bike report.
 * Handles message input, photo selection, and report submission.
 */
@HiltViewModel
class RenraRoStep2ViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val sendRenraRoReport: SendRenraRoReport,
    private val logger: Logger,
    private val application: Application
) : BaseViewModel<
        RenraRoStep2State,
        RenraRoStep2ViewModel.Event
        >(
    initialState = RenraRoStep2State()
) {

    // Every branch changes state through updateState. OnCameraPermissionGranted also creates a
    // file, and OnDeleteTempPhoto and OnRemovePhotoClicked delete one.
    internal fun onAction(action: RenraRoStep2Action) {
        when (action) {
            RenraRoStep2Action.OnInit -> {
                // Only bikeId, address and coordinates come from the route; message and photo keep
                // their current values.
                val data = getSavedData.invoke()
                updateState { it.copy(bikeId = data.bikeId, address = data.address, coordinates = data.coordinates) }
            }
            RenraRoStep2Action.OnNextClicked -> {
                // Set before the send starts and cleared in the result callback for every result
                // value.
                updateState { it.copy(inFlight = true) }
                // The description joins coordinates and message: "35.1,139.2" with the message
                // "Locked to fence" gives "35.1,139.2/Locked to fence". An empty message gives
                // "35.1,139.2" with no slash.
                runCoroutineIO(
                    {
                        // State is read when the IO block runs, not at click time; photoUri may be
                        // null. The map position leads the description, the message follows it.
                        sendRenraRoReport(
                            currentState.bikeId,
                            currentState.address,
                            currentState.coordinates + currentState.message.takeIf { it.isNotEmpty() }?.let { "/$it" }.orEmpty(),
                            currentState.photoUri
                        )
                    },
                    { result: SendRenraRoReport.Result ->
                        updateState { it.copy(inFlight = false) }
                        // SUCCESS navigates with the plain message from state, not with the
                        // combined description that was sent.
                        when (result) {
                            SendRenraRoReport.Result.SUCCESS -> {
                                sendEvent(
                                    Event.GoToNextPage(
                                        bikeId = currentState.bikeId,
                                        address = currentState.address,
                                        message = currentState.message
                                    )
                                )
                            }
                            SendRenraRoReport.Result.ERROR -> {
                                // ERROR only logs, so clearing inFlight is the only change the
                                // screen sees.
                                logger.e("Error while sending report!")
                            }
                            SendRenraRoReport.Result.PHOTO_OVERSIZE -> {
                                // The flag is wrapped in SingleEvent, like the other one-off
                                // signals this class puts in state.
                                updateState { it.copy(oversizeError = SingleEvent(true)) }
                            }
                        }
                    }
                )
            }
            is RenraRoStep2Action.OnMessageChanged -> {
                updateState { it.copy(message = action.message) }
            }
            RenraRoStep2Action.OnPickPhotoClicked -> {
                // Nothing is opened here; the camera permission request is only recorded in state.
                updateState { it.copy(requestCameraPermission = SingleEvent(true)) }
            }
            is RenraRoStep2Action.OnPhotoPicked -> {
                updateState {
                    it.copy(
                        photoUri = action.uri
                    )
                }
            }
            // createTempFile puts random characters between the timestamp prefix and ".jpg", so
            // names do not collide. The file stays empty until the camera writes to it.
            RenraRoStep2Action.OnCameraPermissionGranted -> {
                // Create a temporary URI for the camera
                val photoFile = File.createTempFile(
                    "image_${System.currentTimeMillis()}",
                    ".jpg",
                    application.cacheDir
                )
                // The authority must match a provider declared in the manifest, and cacheDir must
                // be a path that provider exposes. Otherwise getUriForFile throws
                // IllegalArgumentException.
                val photoUri = FileProvider.getUriForFile(
                    application,
                    "com.welvetor.obbeza.provider.prod",
                    photoFile
                )
                // tempUri keeps the target for later cleanup, while openCamera carries the same
                // URI to start the capture.
                updateState {
                    it.copy(
                        tempUri = photoUri,
                        openCamera = SingleDataEvent(photoUri)
                    )
                }
            }
            is RenraRoStep2Action.OnDeleteTempPhoto -> {
                // The camera was left without a picture: its empty target file goes.
                application.contentResolver.delete(action.uri, null, null)
                // tempUri is cleared whatever the delete call returns.
                updateState { it.copy(tempUri = null) }
            }
            RenraRoStep2Action.OnRemovePhotoClicked -> {
                // Without a photo, this action does nothing. The file is looked up in cacheDir by
                // the URI's last path segment. For a URI that does not point there, File.delete
                // just returns false, and photoUri is cleared either way.
                currentState.photoUri?.let { uri ->
                    val file = uri.lastPathSegment?.let { File(application.cacheDir, it) }
                    file?.delete()
                    updateState { it.copy(photoUri = null) }
                }
            }
        }
    }

    sealed interface Event {
        /**
         * Carries the displayed values to the success screen.
         */
        data class GoToNextPage(
            val bikeId: String,
            val address: String,
            val message: String
        ) : Event
    }

    // Reads the typed Screen.RenraRoStep2 route arguments out of SavedStateHandle with toRoute.
    // This only works when the handle belongs to a destination built from that route.
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        operator fun invoke(): Screen.RenraRoStep2 {
            return savedStateHandle.toRoute<Screen.RenraRoStep2>()
        }
    }
}
