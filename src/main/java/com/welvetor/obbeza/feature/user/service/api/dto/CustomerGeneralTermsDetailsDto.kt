package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * State of the general terms of use: the fields of [CustomerGeneralTermsDetails]
 * plus the updated date.
 */
@JsonClass(generateAdapter = true)
public data class CustomerGeneralTermsDetailsDto(
  val generalTermsStatus: String,
  val generalTermsVersion: String,
  val generalTermsUpdatedDate: String,
)
