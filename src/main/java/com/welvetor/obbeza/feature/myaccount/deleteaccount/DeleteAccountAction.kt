/*
 * User inputs from the delete-account screen: each checkbox toggle carries its new checked value,
 * while the CTA tap carries no data.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

internal sealed interface DeleteAccountAction {

    data class OnAllInvoicesPaidChecked(val isChecked: Boolean) : DeleteAccountAction
    data class OnNoActiveSubscriptionChecked(val isChecked: Boolean) : DeleteAccountAction

    data object OnCtaClicked : DeleteAccountAction
}
