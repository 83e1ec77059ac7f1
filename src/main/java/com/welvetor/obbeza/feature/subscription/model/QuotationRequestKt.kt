@file:JvmName("QuotationRequestKt")

package com.welvetor.obbeza.feature.subscription.model

import androidx.annotation.VisibleForTesting
import com.welvetor.obbeza.common.model.subscription.UnlockMean

/**
 * Returns an empty list unless the unlock mean is BUY_OBBEZA_CARD, which adds exactly one card.
 */
internal fun buildQuotationServices(
    unlockMean: UnlockMean,
): List<QuotationServiceRequest> {
    val services = mutableListOf<QuotationServiceRequest>()

    if (unlockMean == UnlockMean.BUY_OBBEZA_CARD) {
        services.add(QuotationServiceRequest(productCode = PRODUCT_CODE_OBBEZA_CARD, quantity = 1))
    }

    return services
}

/**
 * Exposed to tests so they can check the product code sent.
 */
@VisibleForTesting
internal const val PRODUCT_CODE_OBBEZA_CARD = "PRODUCT_CARD_OBBEZA"
