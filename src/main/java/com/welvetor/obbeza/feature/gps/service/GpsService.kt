/*
 * Contract for a location source with start, stop and the latest position.
 */
package com.welvetor.obbeza.feature.gps.service

import com.welvetor.obbeza.common.model.LatLng

import kotlinx.coroutines.flow.StateFlow

interface GpsService {
    val location: StateFlow<LatLng?>

    fun start()

    fun stop()
}
