/*
 * Bundles a LatLng location with a zoom level and a padding flag.
 */
package com.welvetor.obbeza.feature.home.model

import com.welvetor.obbeza.common.model.LatLng

data class GoToLocation(val location: LatLng, val zoomLevel: Double, val withPadding: Boolean)
