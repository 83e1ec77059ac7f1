/*
 * Moshi-mapped shape of the card list response. The JSON names paymentMethod, monthExpiration and
 * yearExpiration are renamed to the Kotlin properties below.
 */
package com.welvetor.obbeza.feature.card.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardResponseDto(
    @Json(name = "paymentMethod")
    val paymentMethods: List<CardDto>
) {
    /**
     * Non-null fields such as paymentMethodType, disabled, preferred and customerAccountCode must
     * be present in the JSON. Nullable fields may be absent or null, and toModel supplies their
     * defaults.
     */
    @JsonClass(generateAdapter = true)
    data class CardDto(
        val owner: String?,
        val cardNumber: String?,
        val paymentMethodType: String,
        val alias: String?,
        val disabled: Boolean,
        val preferred: Boolean,
        val customerAccountCode: String,
        val cardType: String?,
        @Json(name = "monthExpiration")
        val expirationMonth: Int?,
        @Json(name = "yearExpiration")
        val expirationYear: Int?
    )
}
