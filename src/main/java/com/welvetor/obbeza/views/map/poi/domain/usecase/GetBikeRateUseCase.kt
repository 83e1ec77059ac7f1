package com.welvetor.obbeza.views.map.poi.domain.usecase

import fr.jalterix.corelibrary.data.station.Bike

/**
 * When [Bike.bikeRate] is not a valid Float, null is returned
 */
class GetBikeRateUseCase {
    /**
     * A null bike or a null rate also gives null.
     */
    fun execute(bike: Bike?): Float? = bike?.bikeRate?.toFloatOrNull()
}
