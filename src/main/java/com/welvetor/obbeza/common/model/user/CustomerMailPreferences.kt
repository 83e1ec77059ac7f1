/*
 * Holds a customer's on/off choices for individual kinds of mail as an immutable data class, with
 * one flag per mail kind. It has no logic of its own beyond the generated equals, hashCode, copy
 * and toString.
 */
package com.welvetor.obbeza.common.model.user

/**
 * Eight flags are Boolean? and may hold null as well as true or false. The others must be given at
 * construction. Arguments passed without names must follow the declared order.
 */
data class CustomerMailPreferences(
    val allowMailMigrationValidation: Boolean,
    val allowMailEndOfUsage: Boolean,
    val allowMailSubscriptionConfirmation: Boolean,
    val allowMailPurchaseCardObbeza: Boolean,
    val allowMailPaymentVoucherSubscribers: Boolean?,
    val allowMailBeforeEndSubscriptionJ1: Boolean,
    val allowMailAfterEndSubscriptionJ1: Boolean,
    val allowMailExpirationSubscriptionJ7: Boolean,
    val allowMailExpirationSubscriptionJ45: Boolean,
    val allowMailExpirationBankCard: Boolean?,
    val allowMailChangeLogin: Boolean?,
    val allowMailReturnPassword: Boolean?,
    val allowMailInfoService: Boolean,
    val allowMailMarketing: Boolean,
    val allowMailSubscriptionUpgrade: Boolean,
    val allowMailPmSepaValidated: Boolean?,
    val allowMailPmSepaReceived: Boolean?,
    val allowMailPmSepaModified: Boolean?,
    val allowMailPmSepaRefused: Boolean?
)
