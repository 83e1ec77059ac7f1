/*
 * Wraps a map camera Point in an OnCameraChanged action and passes it to the supplied action
 * handler.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import com.mapbox.geojson.Point

class CameraChangedLambda(
    internal val onAction: (RenraRoStep1Action) -> Unit
) {
    suspend operator fun invoke(point: Point) {
        val action = RenraRoStep1Action.OnCameraChanged(
            point = point
        )
        onAction(action)
    }
}
