/*
 * Holds three pieces of map state (whether predictive mode is on, the current map filter and the
 * chosen predictive option) and publishes them together as one MapFilterViewState through a single
 * LiveData. Each public method first writes its field or fields and then calls
 * publishFilterViewState, so observers only ever receive a complete snapshot. Init reads
 * IsPredictiveInfoEnabled and, when it is on, shows all bike types from the start. Toggling
 * predictive mode or changing the option never replaces a PARKING filter.
 */
package com.welvetor.obbeza.views.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvetor.obbeza.views.home.presentation.model.MapFilterViewState
import com.welvetor.obbeza.views.home.usecase.IsPredictiveInfoEnabled
import com.welvetor.obbeza.views.map.presentation.model.MapDataOption
import com.welvetor.obbeza.views.map.presentation.model.MapDataOption.REAL_TIME
import com.welvetor.obbeza.views.map.presentation.model.MapFilter
import com.welvetor.obbeza.views.map.presentation.model.MapFilter.ALL_BIKE_TYPES
import com.welvetor.obbeza.views.map.presentation.model.MapFilter.NONE
import com.welvetor.obbeza.views.map.presentation.model.MapFilter.PARKING

/**
 * Stores home activity objects life cycle aware
 */
abstract class HomeActivityViewModelKt(app: Application) : AndroidViewModel(app) {

    private val predictiveModeEnabled = MutableLiveData(false)
    private val currentMapFilter = MutableLiveData(NONE)
    private val currentMapPredictiveOption = MutableLiveData(REAL_TIME)
    private val mapFilterViewState = MutableLiveData<MapFilterViewState>()

    init {
        predictiveModeEnabled.value = IsPredictiveInfoEnabled().execute(app)
        // With predictive mode on, the filter starts at ALL_BIKE_TYPES; otherwise it stays at
        // NONE.
        if (predictiveModeEnabled.value == true) {
            currentMapFilter.value = ALL_BIKE_TYPES
        }
        // Publishing during construction gives the first observer a state as soon as it
        // subscribes.
        publishFilterViewState()
    }

    fun observeMapFilterViewState(): LiveData<MapFilterViewState> = mapFilterViewState

    fun activatePredictiveMode(isEnabled: Boolean) {
        predictiveModeEnabled.value = isEnabled

        // PARKING survives the toggle; for example, enabling changes NONE to ALL_BIKE_TYPES but
        // leaves PARKING as it is, and disabling changes ALL_BIKE_TYPES back to NONE.
        if (currentMapFilter.value != PARKING) {
            if (isEnabled) {
                currentMapFilter.value = ALL_BIKE_TYPES
            } else {
                currentMapFilter.value = NONE
            }
        }

        currentMapPredictiveOption.value = REAL_TIME // Reset predictive option to its default value
        publishFilterViewState()
    }

    /**
     * Update the current map filter.
     */
    fun updateMapFilter(filter: MapFilter) {
        currentMapFilter.value = filter
        publishFilterViewState()
    }

    /**
     * Update the current predictive option.
     */
    fun updatePredictiveOption(predictiveOption: MapDataOption) {
        currentMapPredictiveOption.value = predictiveOption
        // Going back to REAL_TIME undoes only the ALL_BIKE_TYPES filter that predictive options
        // force, giving NONE; PARKING or any other filter is kept.
        if (predictiveOption == REAL_TIME) {
            if (currentMapFilter.value == ALL_BIKE_TYPES) {
                currentMapFilter.value = NONE
            }
        } else {
            // Any option other than REAL_TIME forces ALL_BIKE_TYPES, unless the filter is PARKING.
            if (currentMapFilter.value != PARKING) {
                currentMapFilter.value = ALL_BIKE_TYPES
            }
        }
        publishFilterViewState()
    }

    private fun publishFilterViewState() {
        // The Elvis defaults apply only to a null value and match the initial values of the
        // fields.
        val state = MapFilterViewState(
            currentMapFilter.value ?: NONE,
            predictiveModeEnabled.value ?: false,
            currentMapPredictiveOption.value ?: REAL_TIME
        )

        mapFilterViewState.value = state
    }
}
