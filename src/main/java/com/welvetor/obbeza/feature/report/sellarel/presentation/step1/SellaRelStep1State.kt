package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import com.welvetor.obbeza.common.model.station.Station

/**
 * Holds the loaded stations, the current pick and a loading flag. Next works only when there is a
 * pick and no load is running.
 */
data class SellaRelStep1State(
    val stations: List<Station> = emptyList(),
    val selectedStation: Station? = null,
    val inFlight: Boolean = false,
) {
    val isCtaEnabled = selectedStation != null && !inFlight
}
