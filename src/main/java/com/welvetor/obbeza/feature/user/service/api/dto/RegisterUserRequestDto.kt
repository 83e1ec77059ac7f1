/*
 * Request body for user registration with eleven required, non-null fields. Moshi finds its JSON
 * adapter, RegisterUserRequestDtoJsonAdapter, through the naming rule that generateAdapter = true
 * turns on.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserRequestDto(
    val automaticRenewSubscriptionTag: String,
    val birthDate: String,
    val contactDetails: ContactDetails,
    val customerDeviceDetails: CustomerDeviceDetailsDto,
    val customerGeneralTermsDetails: CustomerGeneralTermsDetails,
    val customerPreferences: RegisterUserCustomerPreferencesDto,
    val login: String,
    val name: Name,
    val origin: String,
    val password: String,
    val pinCode: String
)
