/*
 * Immutable UI state for step two, replaced as a whole on each update. The SingleEvent and
 * SingleDataEvent fields carry one-shot signals that the screen consumes, and tempUri is the
 * camera's pending output target.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import android.net.Uri
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent

data class RenraRoStep2State(
    val bikeId: String = "",
    val address: String = "",
    val coordinates: String = "",
    val message: String = "",
    val inFlight: Boolean = false,
    val requestCameraPermission: SingleEvent = SingleEvent(),
    val openCamera: SingleDataEvent<Uri> = SingleDataEvent(),
    val oversizeError: SingleEvent = SingleEvent(),
    val photoUri: Uri? = null,
    val tempUri: Uri? = null
)
