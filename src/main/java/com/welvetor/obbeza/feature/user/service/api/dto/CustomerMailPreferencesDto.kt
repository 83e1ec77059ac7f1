/*
 * Carries one customer's mail permission flags, one field per mail type, as JSON through Moshi.
 * Every flag is kept as a String, not a Boolean.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time. Parsing fails when a non-null field is
 * missing or null in the JSON, while the nullable fields simply become null.
 */
@JsonClass(generateAdapter = true)
data class CustomerMailPreferencesDto(
        val allowMailMigrationValidation: String,
        val allowMailEndOfUsage: String,
        val allowMailSubscriptionConfirmation: String,
        val allowMailPurchaseCardObbeza: String,
        val allowMailPaymentVoucherSubscribers: String?,
        val allowMailBeforeEndSubscriptionJ1: String,
        val allowMailAfterEndSubscriptionJ1: String,
        val allowMailExpirationSubscriptionJ7: String,
        val allowMailExpirationSubscriptionJ45: String,
        val allowMailExpirationBankCard: String?,
        val allowMailChangeLogin: String?,
        val allowMailReturnPassword: String?,
        val allowMailInfoService: String,
        val allowMailMarketing: String,
        val allowMailSubscriptionUpgrade: String,
        val allowMailPmSepaValidated: String?,
        val allowMailPmSepaReceived: String?,
        val allowMailPmSepaModified: String?,
        val allowMailPmSepaRefused: String?)
