package renraro.step1

import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State
import com.welvetor.obbeza.feature.station.model.Station

/** Writes the result into stations, clears the loading indicator. */
internal fun stationsResultUpdater(stations: List<Station>): (RenraRoStep1State) -> RenraRoStep1State =
    {
        it.copy(stations = stations, isLoading = false)
    }
