package com.welvetor.obbeza.feature.payment.service

/**
 * Payments on the payment provider's hosted page: builds what the page is opened with, and tells
 * which outcome a URL the page navigates to stands for.
 */
interface PaymentService {

    /**
     * The page's address and the signed form posted to it, or Failure when the configuration or
     * the user could not be had.
     */
    suspend fun createPaymentData(operation: Operation): PaymentResult

    fun checkReturnedUrl(url: String): CheckUrlResult

    sealed interface Operation {
        /** Registers a card (a new one when cardId is null) without a payment. */
        data class Imprint(val cardId: String?) : Operation

        /** Pays an invoice. */
        data class Invoice(val amountCents: Int, val orderId: String, val reference: String) : Operation
    }

    sealed interface PaymentResult {
        data object Failure : PaymentResult

        /** action is the page's URL, bytes the form posted to it. */
        data class Success(val action: String, val bytes: ByteArray) : PaymentResult
    }

    enum class CheckUrlResult {
        SUCCESS,
        PAYMENT_ERROR,
        CANCELLED,
        OTHER,
    }
}
