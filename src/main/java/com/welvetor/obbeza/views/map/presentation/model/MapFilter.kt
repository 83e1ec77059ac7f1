/*
 * Lists the filter choices the map can apply, from NONE through PARKING.
 */
package com.welvetor.obbeza.views.map.presentation.model

enum class MapFilter {
    NONE,
    BIKE_MECA,
    BIKE_ELEC,
    ALL_BIKE_TYPES,
    PARKING
}
