/*
 * Carries the parsed station occupation predictions as one list.
 */
package com.welvetor.obbeza.data.network.qucit.model

class GetStationsResponse(val stationList: List<RawStationOccupationPrediction>)
