/*
 * Price entry in which descType is required and the other fields are nullable.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDto(
  val descType: String,
  val valueType: String?,
  val value: Double?,
  val cappingPrice: Double?
)
