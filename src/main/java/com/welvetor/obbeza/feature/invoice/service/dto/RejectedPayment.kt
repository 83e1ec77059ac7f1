/*
 * Carries an optional rejection description; null is an allowed value.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectedPayment(
  val rejectedDescription: String?
)
