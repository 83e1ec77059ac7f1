package com.welvetor.obbeza.views.map.domain.usecase

import com.welvetor.obbeza.views.map.presentation.model.PoiStation

import fr.jalterix.corelibrary.data.station.Station

import io.reactivex.Single

class BuildPoiStationUseCase {

    /**
     * The conversion runs on each subscription, not when execute is called.
     */
    fun execute(stations: List<Station>): Single<Map<String, PoiStation>> {
        return Single.just(stations)
            .map { it.toPoiStationMap() }
    }

    /**
     * The denominator falls back to 1 when all six counts are zero, so the percent is 0 instead
     * of a division by zero. Example: 2 bikes, 1 e-bike, 3 free docks, no overflow gives 3 * 100 /
     * 6 = 50. With duplicate codes, associate keeps the last station.
     */
    private fun List<Station>.toPoiStationMap(): Map<String, PoiStation> = associate { station ->
        val total = (station.nbBike + station.nbBikeOverflow + station.nbEbike + station.nbEBikeOverflow + station.nbFreeDock + station.nbFreeEDock).takeIf { it != 0 } ?: 1
        
        // Real-time bikeDock: for overflow stations, include available overflow slots
        val realBikeDock = if (station.isOverflowActivation) {
            (station.nbFreeDock + station.nbFreeEDock + (station.maxBikeOverflow - (station.nbBikeOverflow + station.nbEBikeOverflow)).toString().toInt()).toString()
        } else {
            (station.nbFreeDock + station.nbFreeEDock).toString()
        }
        
        station.code to PoiStation(
            code = station.code,
            state = station.state,
            bikeDock = realBikeDock,
            bikeMeca = (station.nbBike + station.nbBikeOverflow).toString(),
            bikeElec = (station.nbEbike + station.nbEBikeOverflow).toString(),
            bikeTotal = (station.nbBike + station.nbBikeOverflow + station.nbEbike + station.nbEBikeOverflow).toString(),
            bikePercent = ((station.nbBike + station.nbBikeOverflow + station.nbEbike + station.nbEBikeOverflow) * 100) / total,
            isFavorite = station.isFavorite,
            creditCard = station.isCreditCard,
            overflow = station.isOverflow,
            overflowActivation = station.isOverflowActivation,
            latitude = station.latitude,
            longitude = station.longitude
        )
    }
}
