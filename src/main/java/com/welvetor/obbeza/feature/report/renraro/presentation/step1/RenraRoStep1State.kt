/*
 * Holds the step-one screen state; the derived values are computed from selectedAddress when each
 * instance is built, so every copy recomputes them.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent

data class RenraRoStep1State(
    val bikeId: String = "",
    val stations: List<Station> = emptyList(),
    val goToUserLocation: SingleEvent = SingleEvent(),
    val goToLocation: SingleDataEvent<LatLng> = SingleDataEvent(null),
    val inFlight: Boolean = false,
    val selectedAddress: Address? = null
){
    val isCtaEnabled: Boolean = selectedAddress != null
    val fullAddress: String = selectedAddress?.buildFullAddress() ?: ""
    /**
     * For example, latitude 45.1 and longitude 7.6 give "45.1/7.6"; with no selected address it is
     * an empty string.
     */
    val coordinates: String = selectedAddress?.let { "${it.coordinates.latitude}/${it.coordinates.longitude}" } ?: ""
}
