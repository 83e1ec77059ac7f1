/*
 * Connects the map filter view to the home view model in both directions. Selections in
 * MapFilterView arrive through the listener callbacks and are sent to the view model. Each
 * published MapFilterViewState comes back to redraw the filter view and is passed on to the
 * stations view model. A second observation watches only the predictive option and resets the
 * bottom sheet when it changes. setBinding has to run before initViewModelObservations or the
 * listener is never attached, and view updates are skipped while the binding is null.
 */
package com.welvetor.obbeza.views.home.presentation

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.welvetor.obbeza.databinding.ActivityHomeBinding
import com.welvetor.obbeza.views.home.HomeActivityViewModel
import com.welvetor.obbeza.views.home.presentation.model.MapFilterViewState
import com.welvetor.obbeza.views.map.poi.StationsViewModel
import com.welvetor.obbeza.views.map.presentation.model.MapDataOption
import com.welvetor.obbeza.views.map.presentation.model.MapFilter
import com.welvetor.obbeza.views.map.presentation.view.MapFilterView

/**
 * Main controller, manage main view sub events
 * */
abstract class HomeActivityKt : AppCompatActivity(),
    MapFilterView.MapFilterListener {

    /**
     * Subclasses supply this; it runs whenever the observed predictive option changes.
     */
    abstract fun resetBottomSheet()

    private var binding: ActivityHomeBinding? = null

    /**
     * viewModels() creates these lazily, scoped to this activity, and they survive configuration
     * changes.
     */
    private val homeViewModel: HomeActivityViewModel by viewModels()

    private val stationsViewModel: StationsViewModel by viewModels()

    private fun applyFilterViewState(it: MapFilterViewState) {
        binding?.filterContainer?.updateView(
            it.filter,
            it.isPredictiveOptionEnabled,
            it.predictiveOption
        )
        // The stations view model receives the same state right after the filter view is redrawn.
        stationsViewModel.onFilterStateChanged(it)
    }

    private fun onMapDataOptionChanged(predictiveOption: MapDataOption) {
        resetBottomSheet()
    }

    fun initViewModelObservations() {
        // distinctUntilChanged drops a state that equals the previous one, so republishing
        // unchanged values does not redraw.
        homeViewModel.observeMapFilterViewState().distinctUntilChanged().observe(
            this
        ) { applyFilterViewState(it) }

        // Because only the option is compared, a filter change alone (for example PARKING to NONE
        // with REAL_TIME kept) emits nothing here. The first value still passes, so the sheet is
        // also reset once when observation starts.
        homeViewModel.observeMapFilterViewState().map {
            it.predictiveOption
        }.distinctUntilChanged().observe(this, Observer {
            onMapDataOptionChanged(it)
        })

        binding?.filterContainer?.listener = this
    }

    override fun onFilter(filter: MapFilter) {
        homeViewModel.updateMapFilter(filter)
    }

    override fun onPredictiveOptionSelected(predictiveOption: MapDataOption) {
        homeViewModel.updatePredictiveOption(predictiveOption)
    }

    fun setBinding(binding: ActivityHomeBinding) {
        this.binding = binding
    }
}
