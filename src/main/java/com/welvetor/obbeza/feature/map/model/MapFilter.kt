/*
 * Lists the five map filter options, with no data or behaviour attached.
 */
package com.welvetor.obbeza.feature.map.model

enum class MapFilter {
    AllBikes,
    MechanicalBike,
    ElectricBike,
    Dock,
    Offline
}
