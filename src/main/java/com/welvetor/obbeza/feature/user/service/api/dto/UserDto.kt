package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserDto(
    val customerInternalCode: String,
    val createdDate: String,
    val customerIndicators: CustomerIndicatorsDto,
    val customerControls: CustomerControlsDto?,
    val customerDeviceDetails: CustomerDeviceDetailsDto?,
    @Json(name = "customerPreferrences")
    val customerPreferences: CustomerPreferencesDto,
    @Json(name = "customerPreferencesMail")
    val customerMailPreferences: CustomerMailPreferencesDto,
    @Json(name = "customerPreferencesSms")
    val customerSmsPreferences: CustomerSmsPreferencesDto,
    @Json(name = "customerPreferencesPush")
    val customerPushPreferences: CustomerPushPreferencesDto,
    @Json(name = "customerGeneralTermsDetails")
    val customerGeneralTermsDetails: CustomerGeneralTermsDetailsDto,
    val customerSuspensionDetails: List<CustomerSuspensionDetailsDto>,
    val customerDetails: CustomerDetailsDto,
    val customerBonusDetails: List<CustomerBonusDetailsDto>,
    val customerLastSubscriptionDetails: CustomerLastSubscriptionDetailsDto?,
    val origin: String?,
    val iosPkpassId: String?
)
