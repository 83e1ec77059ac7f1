/*
 * Screen state replaced via copy; data-class equality compares postData by array reference, not by
 * its bytes.
 */
package com.welvetor.obbeza.feature.payment.service.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent

data class PaymentState(
    val inFlight: Boolean = false,

    val title: String = "",
    val url: String = "",
    val postData: ByteArray = byteArrayOf(),

    val showPaymentErrorDialog: SingleEvent = SingleEvent(),
)
