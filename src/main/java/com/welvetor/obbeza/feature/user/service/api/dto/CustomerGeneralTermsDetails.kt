package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * Status and version of the general terms of use.
 */
@JsonClass(generateAdapter = true)
public data class CustomerGeneralTermsDetails(
  val generalTermsStatus: String,
  val generalTermsVersion: String,
)
