package com.welvetor.obbeza.core.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * Calls [onInit] once for the screen: on its first composition, but not again when the screen
 * comes back from another destination or from a configuration change, since the flag is saved
 * with the screen's state.
 */
@Composable
fun InitializeEffect(onInit: () -> Unit) {
    var initialized by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!initialized) {
            initialized = true
            onInit()
        }
    }
}
