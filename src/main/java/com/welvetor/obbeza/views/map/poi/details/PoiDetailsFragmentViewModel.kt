/*
 * Exposes bindable dock and bike counts for a point-of-interest detail screen. Subclasses call
 * setStation, which fills nbDocks and predictiveNbBikes either from a predictive occupation or
 * from live station counts. It also sets isPredictiveData to show which source is displayed.
 */
package com.welvetor.obbeza.views.map.poi.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation
import fr.jalterix.corelibrary.data.station.Station

abstract class PoiDetailsFragmentViewModelKt : ViewModel() {

    val nbDocks: ObservableField<String> = ObservableField()
    val predictiveNbBikes: ObservableField<String> = ObservableField()
    val isPredictiveData: ObservableBoolean = ObservableBoolean(false)

    protected open fun setStation(
        station: Station?,
        isPredictiveModeEnabled: Boolean,
        predictiveStationOccupation: PredictiveStationOccupation?
    ) {
        isPredictiveData.set(isPredictiveModeEnabled)
        // In predictive mode the station argument is ignored, and a null occupation or a null
        // count shows the dash. In real-time mode predictiveNbBikes is not touched and keeps its
        // last value.
        if (isPredictiveModeEnabled) {
            this.predictiveNbBikes.set(
                predictiveStationOccupation?.bikes?.toString() ?: VALUE_IF_INVALID
            )
            this.nbDocks.set(predictiveStationOccupation?.docks?.toString() ?: VALUE_IF_INVALID)
        } else {
            if (station != null) {
                // With overflow active, the remaining overflow capacity counts as free docks
                val nbFreeDock =
                    if (station.isOverflowActivation) {
                        // For example, 3 free docks, 1 free e-dock and an overflow of max 10
                        // holding 4 bikes and 2 e-bikes give 3 + 1 + (10 - 6) = 8.
                        station.nbFreeDock + station.nbFreeEDock +
                            (station.maxBikeOverflow - (station.nbBikeOverflow + station.nbEBikeOverflow))
                    } else {
                        station.nbFreeDock + station.nbFreeEDock
                    }
                nbDocks.set(nbFreeDock.toString())
            } else {
                this.nbDocks.set(VALUE_IF_INVALID)
            }
        }
    }

    companion object {
        private const val VALUE_IF_INVALID = "-"
    }
}
