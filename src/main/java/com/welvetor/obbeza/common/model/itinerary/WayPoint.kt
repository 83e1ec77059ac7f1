/*
 * Pairs a title with the coordinates of a single location.
 */
package com.welvetor.obbeza.common.model.itinerary

import com.welvetor.obbeza.common.model.LatLng

data class WayPoint(
    val title: String,
    val coordinates: LatLng,
)
