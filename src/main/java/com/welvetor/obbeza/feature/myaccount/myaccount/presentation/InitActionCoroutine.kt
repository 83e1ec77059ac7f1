/*
 * Builds a suspend block that sends the Init action to the given view model.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import kotlinx.coroutines.CoroutineScope

internal fun InitActionCoroutine(viewModel: MyAccountViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.onAction(MyAccountAction.Init)
}
