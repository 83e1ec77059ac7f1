/*
 * Holds the delete-account form flags, and the call to action is enabled only when both
 * confirmation boxes are ticked.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

data class DeleteAccountState(
    val inFlight: Boolean = false,
    val hasAllInvoicesPaidChecked: Boolean = false,
    val hasNoActiveSubscriptionChecked: Boolean = false,
) {
    val isCtaEnabled: Boolean = hasNoActiveSubscriptionChecked && hasAllInvoicesPaidChecked
}
