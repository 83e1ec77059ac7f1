/*
 * Holds one station as shown on the map. Its counts arrive already formatted as strings, while
 * bikePercent, the flags and the coordinates keep their raw types.
 */
package com.welvetor.obbeza.views.map.presentation.model

data class PoiStation(
    val code: String,

    val state: String,
    val bikeDock: String,
    val bikeMeca: String,
    val bikeElec: String,
    val bikeTotal: String,

    val bikePercent: Int,
    val isFavorite: Boolean,
    val creditCard: Boolean,

    val overflow: Boolean,
    val overflowActivation: Boolean,

    val latitude: Double,
    val longitude: Double,
)
