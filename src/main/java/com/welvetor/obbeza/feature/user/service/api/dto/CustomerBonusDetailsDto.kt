/*
 * Nullable bonus fields read from JSON and mapped to the CustomerBonusDetails model.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.welvetor.obbeza.common.model.user.CustomerBonusDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerBonusDetailsDto(
    val bonusType: String?,
    val bonusUpdatedDate: String?,
    val bonusValue: String?
) {
    /**
     * The value "12.9" becomes 12 by truncation; null or unparsable text becomes 0.
     */
    fun toModel() = CustomerBonusDetails(
        bonusType = bonusType,
        bonusUpdatedDate = bonusUpdatedDate,
        bonusValue = bonusValue?.toDoubleOrNull()?.toInt() ?: 0
    )
}
