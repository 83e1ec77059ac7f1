/*
 * Packs a station, a focus manager and an action callback into a no-argument click callback that
 * reports that station.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.ui.focus.FocusManager
import com.welvetor.obbeza.common.model.station.Station

class StationClickHandler(
    private val focusManager: FocusManager,
    private val onAction: (SearchAction) -> Unit,
    private val station: Station
) : () -> Unit {
    override fun invoke() {
        // Focus is released before the action is dispatched.
        focusManager.clearFocus()
        onAction(SearchAction.OnStationClicked(station))
    }
}
