package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import com.welvetor.obbeza.common.model.station.Station

/** Sends the initial action with the station's bikes to the view model. */
internal class StationBottomSheetInitAction(
    private val viewModel: StationBottomSheetViewModel,
    private val station: Station
) {

    /**
     * Each call sends a new OnInit action carrying only the station's bike list, not the station
     * itself.
     */
    suspend operator fun invoke() {
        viewModel.onAction(
            StationBottomSheetAction.OnInit(station.bikes)
        )
    }
}
