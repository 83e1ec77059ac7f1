/*
 * Paging metadata carrying only the total number of records.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(
    val totalNumberOfRecords: Int
)
