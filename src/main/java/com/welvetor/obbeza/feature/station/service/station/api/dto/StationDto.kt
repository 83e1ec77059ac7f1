package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/**
 * DTO (Data Transfer Object) model of a station returned by the API.
 *
 * [InnerStationDto] is the nested DTO of the station.
 *
 * Note: the `isAltitude` property has the getter `isAltitude()`, not `getIsAltitude()`.
 *
 * @param nbBike Available mechanical bikes
 * @param nbEbike Available electric bikes
 * @param nbBikeOverflow Mechanical overflow
 * @param nbEBikeOverflow Electric overflow
 * @param nbFreeDock Empty docks (mechanical)
 * @param nbFreeEDock Empty docks (electric)
 * @param nbDock Total docks (mechanical)
 * @param nbEDock Total docks (electric)
 * @param bikes Individual bikes
 * @param sponsor Logo sponsor
 */
@JsonClass(generateAdapter = true)
data class StationDto(
    val nbBike: Int,
    val nbEbike: Int,
    val nbBikeOverflow: Int,
    val nbEBikeOverflow: Int,
    val nbFreeDock: Int,
    val nbFreeEDock: Int,
    val nbDock: Int,
    val nbEDock: Int,
    val maxBikeOverflow: Int,
    val station: InnerStationDto,
    val overflow: String?,
    val overflowActivation: String?,
    val isAltitude: Int?,
    val creditCard: String,
    val sponsorStationName: String?,
    val bikes: List<BikeDto>?,
    val sponsor: SponsorDto?,
)
