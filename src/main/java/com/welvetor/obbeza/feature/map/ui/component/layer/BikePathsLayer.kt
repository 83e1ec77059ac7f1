/*
 * Shows or hides the style's bike_lane and cycleway layers together from one visibility flag.
 */
package com.welvetor.obbeza.feature.map.ui.component.layer

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

fun bikePathsLayers(mapBoxMap: MapboxMap, visible: Boolean) {
        // If the style has no layer with this id, the ?. call skips it without error.
        LayerUtils.getLayer(mapBoxMap,"bike_lane")?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
        LayerUtils.getLayer(mapBoxMap,"cycleway")?.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
}
