package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Keeps the handle as a composable lambda value, private to this file.
 */
private val lambda: @Composable () -> Unit = {
    CustomDragHandle()
}
