/*
 * Defines two shared composable lambdas, each drawing nothing when invoked.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.runtime.Composable

internal val clickableRoundedTextLambda1: @Composable () -> Unit = {}

internal val clickableRoundedTextLambda2: @Composable () -> Unit = {}
