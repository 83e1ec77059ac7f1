/*
 * Groups nine required Boolean flags on a customer's validation, password, renewal and upgrade
 * state; none has a default.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerControl(
    val isEmailValidated: Boolean,
    val isPhoneValidated: Boolean,
    val certificateStatusValidationTag: Boolean,
    val identityDocValidationTag: Boolean,
    val bankDocValidationTag: Boolean,
    val forcePasswordTag: Boolean,
    val temporaryPasswordTag: Boolean,
    val hasAutomaticRenewal: Boolean,
    val pendingUpgradingOfferTag: Boolean
)
