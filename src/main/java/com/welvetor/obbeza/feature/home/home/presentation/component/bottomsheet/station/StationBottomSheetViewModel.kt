/*
 * Filters a station's bikes in response to sheet actions. OnInit must come first: it stores the
 * full list and resets the state. Each filter toggle writes its flag into state and then rebuilds
 * filteredBikes from the stored full list, never from the previous filtered result.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class StationBottomSheetViewModel @Inject constructor(
    private val logger: Logger
) : BaseViewModel<StationBottomSheetState, Unit>(StationBottomSheetState()) {

    /**
     * Full bike list from the latest OnInit. Any filter action must follow an OnInit, because
     * reading this lateinit property earlier throws.
     */
    private lateinit var originalBikeList: List<Bike>

    internal fun onAction(action: StationBottomSheetAction) {
        when (action) {
            is StationBottomSheetAction.OnInit -> {
                originalBikeList = action.bikes
                // A fresh state is built here, so each init also resets all three filter flags to
                // false.
                updateState { StationBottomSheetState(filteredBikes = action.bikes) }
            }

            is StationBottomSheetAction.OnMechanicFilterClicked -> {
                // applyFilters reads the flags back from currentState, so it is called after the
                // flag is written.
                updateState { it.copy(isMechanicFilterChecked = action.isChecked) }
                applyFilters()
            }

            is StationBottomSheetAction.OnElectricFilterClicked -> {
                updateState { it.copy(isElectricFilterChecked = action.isChecked) }
                applyFilters()
            }

            is StationBottomSheetAction.OnWellRatedFilterClicked -> {
                updateState { it.copy(isWellRatedFilterChecked = action.isChecked) }
                applyFilters()
            }
        }
    }

    private fun applyFilters() {

        val mechanicFilterChecked = currentState.isMechanicFilterChecked
        val electricFilterChecked = currentState.isElectricFilterChecked
        val wellRatedFilterChecked = currentState.isWellRatedFilterChecked

        // With no filter checked, the full list is restored, including bikes in maintenance.
        if (mechanicFilterChecked.not() && electricFilterChecked.not() && wellRatedFilterChecked.not()) {
            updateState { it.copy(filteredBikes = originalBikeList) }
            return
        }

        // Checking any filter first removes bikes that are in maintenance.
        var filteredBikes = originalBikeList.filter { it.isInMaintenance.not() }

        // The type filter applies only when exactly one of mechanic or electric is checked. With
        // both checked, both types stay, so the result is every bike not in maintenance.
        if (mechanicFilterChecked && electricFilterChecked.not()) {
            filteredBikes =
                filteredBikes.filter { it.isElectrical.not() }
        } else if (mechanicFilterChecked.not() && electricFilterChecked) {
            filteredBikes =
                filteredBikes.filter { it.isElectrical }
        }

        // The well-rated filter narrows whatever the type step left.
        if (wellRatedFilterChecked) {
            filteredBikes =
                filteredBikes.filter { it.rate.isWellRated() }
        }

        updateState { it.copy(filteredBikes = filteredBikes) }
    }
}
