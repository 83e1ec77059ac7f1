/*
 * Parameterless composable lambda that renders ModifyPasswordScreen with a freshly built
 * ModifyPasswordState and two no-op callbacks.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import androidx.compose.runtime.Composable

internal val modifyPasswordScreenContent: @Composable () -> Unit = {
    ModifyPasswordScreen(ModifyPasswordState(), {}, {})
}
