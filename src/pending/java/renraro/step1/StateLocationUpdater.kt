package renraro.step1

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.model.GoToLocation
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State

/** Sets state.coordinates to an event carrying the given location. */
internal fun locationUpdater(latLng: LatLng): (RenraRoStep1State) -> RenraRoStep1State =
    {
        it.copy(coordinates = SingleDataEvent(latLng))
    }

/** Sets HomeState.goToUserLocation so the map moves to the given location at zoom 15 without animation. */
internal fun flyToLocationUpdater(latLng: LatLng): (HomeState) -> HomeState =
    {
        it.copy(goToUserLocation = SingleDataEvent(GoToLocation(latLng, 15.0, false)))
    }
