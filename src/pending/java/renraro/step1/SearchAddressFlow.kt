package renraro.step1

import com.mapbox.geojson.Point
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.search.service.SearchAddressService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * One-shot flow that resolves a Mapbox map coordinate into an address.
 *
 * The lookup runs on the IO dispatcher; the result is written into the
 * state via updateState() on the main dispatcher, and an error is logged.
 */
internal class SearchAddressFlow(
    private val viewModel: RenraRoStep1ViewModel,
    private val point: Point,
) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                // Short pause before the reverse-geocoding request.
                delay(100)
                // A geojson Point stores longitude first, while LatLng takes latitude first, so
                // the values are read through the named accessors.
                viewModel.searchAddressService.searchAddressFromCoordinate(
                    LatLng(point.latitude(), point.longitude()),
                )
            }
        // State updates happen on the main dispatcher, not on the IO context used for the lookup.
        withContext(Dispatchers.Main) {
            when (result) {
                is SearchAddressService.AddressResult.Success ->
                    viewModel.updateState { it.copy(address = result.address) }
                // On error, address keeps its previous value; only a log line is written.
                SearchAddressService.AddressResult.Error -> {
                    viewModel.logger.e("Error while searching the address!")
                }
            }
        }
    }
}
