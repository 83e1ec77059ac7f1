/*
 * A label/value pair that Moshi reads and writes through ContactSpecificCaseDtoJsonAdapter.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactSpecificCaseDto(val label: String, val value: String)
