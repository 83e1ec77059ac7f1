/*
 * Holds the bikes currently shown in the station sheet and the checked state of its three filters.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import com.welvetor.obbeza.common.model.station.Bike

data class StationBottomSheetState(
    val filteredBikes: List<Bike> = emptyList(),
    val isMechanicFilterChecked: Boolean = false,
    val isElectricFilterChecked: Boolean = false,
    val isWellRatedFilterChecked: Boolean = false
)
