/*
 * Actions sent to the station bottom sheet: the initial bike list and the toggled state of the
 * electric, mechanic and well-rated filters.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import com.welvetor.obbeza.common.model.station.Bike

/**
 * Sealed, so a when over actions can be exhaustive.
 */
internal sealed interface StationBottomSheetAction {
    data class OnInit(val bikes: List<Bike>) : StationBottomSheetAction
    data class OnElectricFilterClicked(val isChecked: Boolean) : StationBottomSheetAction
    data class OnMechanicFilterClicked(val isChecked: Boolean) : StationBottomSheetAction
    data class OnWellRatedFilterClicked(val isChecked: Boolean) : StationBottomSheetAction
}
