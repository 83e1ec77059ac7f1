/*
 * Lists the intents passed to the step-one view model's onAction: user-location and next taps,
 * initialization, camera moves carrying a map point, and an address to apply.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import com.mapbox.geojson.Point
import com.welvetor.obbeza.common.model.Address

sealed interface RenraRoStep1Action {
    data object OnUserLocationClicked : RenraRoStep1Action
    data object OnGoToUser : RenraRoStep1Action
    data object OnNextClicked : RenraRoStep1Action
    data object OnInit : RenraRoStep1Action
    data class OnAddressSet(val address: Address) : RenraRoStep1Action
    data class OnCameraChanged(val point: Point) : RenraRoStep1Action
}
