/*
 * Holds the file name of the offline station list.
 */
package com.welvetor.obbeza.feature.station.usecase.offline

object StorageKey {
    const val OFFLINE_STATIONS = "OfflineStations.json"
}
