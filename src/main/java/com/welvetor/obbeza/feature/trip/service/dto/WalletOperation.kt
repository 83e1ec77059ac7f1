/*
 * Describes one wallet operation: the JSON keys parameter1 and parameter3 map to isElectrical and
 * tripDetail, so parameter3 must hold a nested TripDetail object.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletOperation(
    val amountWithTax: Double,
    val code: String,
    val endDate: String,
    val operationDate: String,
    @Json(name = "parameter1")
    val isElectrical: String,
    @Json(name = "parameter3")
    val tripDetail: TripDetail,
    val quantity: Int,
    val startDate: String
)
