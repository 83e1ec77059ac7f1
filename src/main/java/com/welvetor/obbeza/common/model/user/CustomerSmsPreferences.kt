/*
 * Holds a customer's three SMS alert consent flags as an immutable data class.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerSmsPreferences(
    val allowSmsJourneyLongerThanExpected: Boolean,
    val allowSmsOvertaking: Boolean,
    val allowSmsBikeLockError: Boolean
)
