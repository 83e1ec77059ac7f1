package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/**
 * Modèle DTO (Data Transfer Object) d'une station renvoyée par l'API.
 *
 * [InnerStationDto] est le DTO imbriqué de la station.
 *
 * Note : la propriété `isAltitude` a pour getter `isAltitude()` et non `getIsAltitude()`.
 *
 * @param nbBike Vélos mécaniques disponibles
 * @param nbEbike Vélos électriques disponibles
 * @param nbBikeOverflow Overflow mécanique
 * @param nbEBikeOverflow Overflow électrique
 * @param nbFreeDock Bornes vides (mécaniques)
 * @param nbFreeEDock Bornes vides (électriques)
 * @param nbDock Total bornes (mécaniques)
 * @param nbEDock Total bornes (électriques)
 * @param bikes Vélos individuels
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
