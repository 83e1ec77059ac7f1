/*
 * Holds a customer bonus; only bonusValue is required, the others default to null.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerBonusDetails(
    val bonusType: String? = null,
    val bonusUpdatedDate: String? = null,
    val bonusValue: Int
)
