/*
 * Builds the payment-method section of the account screen from the user's card list. One card is
 * chosen, and then each sentence is built on its own: the type label, the masked number, the
 * expiration date and the owner. The number, owner and expiration sentences are filled only for
 * CB, Mastercard, Amex and Visa types, and stay empty for the rest. Apple Pay changes both the
 * type label and the icon.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.card.Card
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean
import javax.inject.Inject

class BuildPaymentMeanDisplayedData @Inject constructor(
    private val resources: Resources,
) {
    /**
     * Only the first card that is preferred, not disabled and valid is shown. Without one, the
     * default DisplayedPaymentMean is returned and `show` is not set to true.
     */
    operator fun invoke(cards: List<Card>): DisplayedPaymentMean {
        val enabledCard = cards.find { it.preferred && !it.disabled && it.isValid }
            ?: return DisplayedPaymentMean()

        // Apple Pay uses its own label with no prefix. Other cards get the card_type prefix, a
        // space and the brand name, so a Visa reads as the card_type text followed by the visa
        // text. OTHER maps to the empty_string resource.
        val ownerName = if (enabledCard.isApplePay) {
            resources.getString(R.string.apple_pay)
        } else {
            "${resources.getString(R.string.card_type)} ${
                resources.getString(
                    when (enabledCard.cardType) {
                        Card.Type.CB -> R.string.card
                        Card.Type.MASTER_CARD -> R.string.mastercard
                        Card.Type.AMERICAN_EXPRESS -> R.string.amex
                        Card.Type.VISA -> R.string.visa
                        Card.Type.APPLE_PAY -> R.string.apple_pay
                        Card.Type.OTHER -> R.string.empty_string
                    }
                )
            }"
        }
        // Any payment method other than CARD gets an empty number. For last digits 1234, the text
        // is the number prefix plus " 1234", wrapped in the number template.
        val cardName = if (enabledCard.paymentMethodType != Card.PaymentMethodType.CARD) {
            ""
        } else {
            val lastCurrentCardNumberdigits =
                "${resources.getString(R.string.dashboard_account_card_number_prefix)} ${enabledCard.cardLast4Digits}"
            resources.getString(
                R.string.account_payment_method_number_text,
                lastCurrentCardNumberdigits
            )
        }

        // This brand set is the single gate for the number, owner and expiration sentences.
        val isCBCard = enabledCard.cardType in setOf(
            Card.Type.CB,
            Card.Type.MASTER_CARD,
            Card.Type.AMERICAN_EXPRESS,
            Card.Type.VISA,
        )

        // A missing date or a card outside the set gives "". The blank check below then leaves the
        // expiration sentence empty.
        val lastUseDate = enabledCard.expirationDate
            ?.takeIf { isCBCard }
            ?.let { it.displayDate("MM/yy") }
            .orEmpty()
        val lastUseDateText = if (lastUseDate.isNotBlank()) {
            resources.getString(
                R.string.account_payment_method_date_text,
                lastUseDate
            )
        } else {
            ""
        }

        val applePayImageResId = if (enabledCard.isApplePay) {
            R.drawable.apple_pay_rounded
        } else {
            R.drawable.payment_mode_rounded_blue
        }

        val ownerNameText = if (isCBCard) {
            resources.getString(
                R.string.account_payment_method_owner_text,
                enabledCard.owner
            )
        } else {
            ""
        }
        // cardName is gated again by isCBCard, so a CARD-type method with brand OTHER still shows
        // no number.
        return DisplayedPaymentMean(
            show = true,
            iconId = applePayImageResId,
            cardTypeSentence = ownerName,
            ownerSentence = ownerNameText,
            cardNumberSentence = if (isCBCard) cardName else "",
            expirationDateSentence = lastUseDateText
        )
    }
}
