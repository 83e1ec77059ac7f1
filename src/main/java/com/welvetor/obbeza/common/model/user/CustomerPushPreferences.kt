/*
 * Holds a customer's two push notification consent flags as an immutable data class.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerPushPreferences(
    val allowPushEndOfUsage: Boolean,
    val allowPushRunningRace: Boolean
)
