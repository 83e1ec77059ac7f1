/*
 * Builds a suspend block that asks the view model to reload account data, but only when success is
 * true.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import kotlinx.coroutines.CoroutineScope

internal fun PaymentMeansFinishedCoroutine(success: Boolean, viewModel: MyAccountViewModel): suspend CoroutineScope.() -> Unit = {
    if (success) {
        viewModel.onAction(MyAccountAction.OnChangePaymentMeansFinished)
    }
}
