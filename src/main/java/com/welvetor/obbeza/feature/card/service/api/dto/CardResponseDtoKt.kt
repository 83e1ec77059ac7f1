/*
 * Converts a server CardDto into the domain Card. Server string codes become enum values, and
 * nullable text becomes empty strings. The constants are the exact codes matched here, and any
 * other code maps to UNDEFINED or OTHER.
 */
package com.welvetor.obbeza.feature.card.service.api.dto

import com.welvetor.obbeza.common.model.card.Card
import java.time.LocalDate
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal const val SERVER_PAYMENT_METHOD_TYPE_CARD = "CARD"

@VisibleForTesting
internal const val SERVER_PAYMENT_METHOD_TYPE_DIRECT_DEBIT = "DIRECTDEBIT"

@VisibleForTesting
internal const val SERVER_PAYMENT_METHOD_TYPE_CHECK = "CHECK"

@VisibleForTesting
internal const val SERVER_PAYMENT_METHOD_TYPE_SEPA = "DIRECTBUY"

@VisibleForTesting
internal const val SERVER_CARD_TYPE_CB = "CB"

@VisibleForTesting
internal const val SERVER_CARD_TYPE_MASTER_CARD = "MASTERCARD"

@VisibleForTesting
internal const val SERVER_CARD_TYPE_VISA = "VISA"

@VisibleForTesting
internal const val SERVER_CARD_TYPE_AMERICAN_EXPRESS = "AMERICAN_EXPRESS"

@VisibleForTesting
internal const val SERVER_CARD_TYPE_APPLE_PAY = "APPLEPAY"

/**
 * cardLast4Digits keeps the last four characters of cardNumber, so "XXXX1234" gives "1234", "12"
 * stays "12", and null gives "".
 */
internal fun CardResponseDto.CardDto.toModel(): Card = Card(
    owner = owner.orEmpty(),
    cardLast4Digits = cardNumber.orEmpty().takeLast(4),
    paymentMethodType = when (paymentMethodType) {
        // Matching is exact and case-sensitive, so "card" or null would fall through to UNDEFINED.
        SERVER_PAYMENT_METHOD_TYPE_CARD -> Card.PaymentMethodType.CARD
        SERVER_PAYMENT_METHOD_TYPE_CHECK -> Card.PaymentMethodType.CHECK
        SERVER_PAYMENT_METHOD_TYPE_DIRECT_DEBIT -> Card.PaymentMethodType.DIRECT_DEBIT
        SERVER_PAYMENT_METHOD_TYPE_SEPA -> Card.PaymentMethodType.SEPA
        else -> Card.PaymentMethodType.UNDEFINED
    },
    alias = alias.orEmpty(),
    disabled = disabled,
    preferred = preferred,
    cardType = when (cardType) {
        // A null or unlisted cardType, for example "card", yields OTHER.
        SERVER_CARD_TYPE_CB -> Card.Type.CB
        SERVER_CARD_TYPE_MASTER_CARD -> Card.Type.MASTER_CARD
        SERVER_CARD_TYPE_VISA -> Card.Type.VISA
        SERVER_CARD_TYPE_AMERICAN_EXPRESS -> Card.Type.AMERICAN_EXPRESS
        SERVER_CARD_TYPE_APPLE_PAY -> Card.Type.APPLE_PAY
        else -> Card.Type.OTHER
    },
    // The server only sends month and year, so the date is pinned to the first day of the month
    expirationDate = if (expirationMonth == null || expirationYear == null) {
        // If either the month or the year is missing, the card has no expiration date.
        null
    } else {
        // LocalDate.of throws DateTimeException for a month outside 1–12, so monthExpiration 13
        // fails the whole conversion.
        LocalDate.of(expirationYear, expirationMonth, 1)
    }
)
