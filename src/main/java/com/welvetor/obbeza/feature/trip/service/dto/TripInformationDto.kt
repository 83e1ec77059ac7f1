/*
 * Pairs paging data with an optional list of wallet operations.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripInformationDto(
    val paging: Paging,
    val walletOperations: List<WalletOperation>?
)
