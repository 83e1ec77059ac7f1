/*
 * Holds a rider's totals: top speed, distances, trip count and stats, saved carbon dioxide and
 * trophies, all required and non-null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIndicatorsDto(
    val ebikeSpeedMax: Double,
    val distanceGlobalCounter: Double,
    val distanceElectricalCounter: Double,
    val tripCounter: Int,
    val tripAverageDuration: Double,
    val tripHighestDistance: Double,
    val globalSavedCarbonDioxide: Double,
    val trophies: TrophiesDto
)
