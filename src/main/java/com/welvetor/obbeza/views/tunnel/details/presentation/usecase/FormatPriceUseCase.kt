/*
 * Formats a nullable price with its currency code through PriceUtils, strips every whitespace
 * character, and returns null for null input.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.usecase

import fr.jalterix.corelibrary.utils.PriceUtils

class FormatPriceUseCase {

    fun execute(price: Float?): String? {
        return price?.let {
            PriceUtils.getPriceFormattedWithCurrencyCode(
                it,
                true
            ).filterNot { char -> char.isWhitespace() }
        }
    }
}
