package com.welvetor.obbeza.common.model.card

import java.time.LocalDate

/**
 * Represents a payment card with details such as owner, last four digits, payment method type, and other properties.
 *
 * @property owner The name of the card owner.
 * @property cardLast4Digits The last four digits of the card number.
 * @property paymentMethodType The type of payment method (card, check, sepa, etc).
 * @property alias An alias for the card.
 * @property disabled Whether the card is disabled.
 * @property preferred Whether the card is the preferred payment method.
 * @property cardType The specific type of the card (CB, Visa, etc).
 * @property expirationDate The expiration date of the card.
 */
data class Card(
    val owner: String,
    val cardLast4Digits: String,
    val paymentMethodType: PaymentMethodType,
    val alias: String,
    val disabled: Boolean,
    val preferred: Boolean,
    val cardType: Type,
    val expirationDate: LocalDate?,
) {
    /**
     * Specific type of the card.
     */
    enum class Type {
        APPLE_PAY, CB, MASTER_CARD, AMERICAN_EXPRESS, VISA, OTHER
    }

    /**
     * Payment method type.
     */
    enum class PaymentMethodType {
        UNDEFINED, CHECK, CARD, SEPA, DIRECT_DEBIT;
    }

    /**
     * Computed once at construction. Because it is declared in the body, it is left out of equals,
     * hashCode and toString. It checks only that expirationDate is present, not whether that date
     * has passed, and ignores disabled and alias.
     */
    val isValid: Boolean = paymentMethodType != PaymentMethodType.UNDEFINED &&
            expirationDate != null &&
            owner.isNotBlank() &&
            cardLast4Digits.isNotBlank()

    /**
     * Depends on cardType alone, whatever paymentMethodType holds.
     */
    val isApplePay: Boolean = cardType == Type.APPLE_PAY

}
