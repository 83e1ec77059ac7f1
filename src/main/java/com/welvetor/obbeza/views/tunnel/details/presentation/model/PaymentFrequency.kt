/*
 * Offers monthly and yearly payment, each tied to its matching core-library PeriodicPaymentType.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.model

import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType

enum class PaymentFrequency(val legacyEnum: PeriodicPaymentType) {
    MONTHLY(PeriodicPaymentType.monthly),
    YEARLY(PeriodicPaymentType.yearly)
}
