/*
 * Defines a shared composable lambda that draws nothing when invoked.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.runtime.Composable

internal val commentFieldLambda: @Composable () -> Unit = {}
