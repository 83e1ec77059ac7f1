package com.welvetor.obbeza.data.network.qucit.model

import com.google.gson.annotations.SerializedName

/** One station's predicted occupations, as the forecast service answers them. */
class RawStationOccupationPrediction(
    @SerializedName("operator_station_id") val stationId: String?,
    val occupations: List<Occupation>?,
) {
    class Occupation(val horizon: String?, val bikes: Int?, val docks: Int?)
}
