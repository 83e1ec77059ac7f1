/*
 * Connects the modify-password dialog to its Hilt view model. It renders the collected state,
 * forwards actions, sends Initialize through InitializeEffect, and passes onPasswordChanged to
 * each collected event.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
fun ModifyPasswordRoute(onPasswordChanged: () -> Unit) {
  val viewModel = hiltViewModel<ModifyPasswordViewModel>()
  val state by viewModel.flowState.collectAsStateWithLifecycle()

  ModifyPasswordDialog(state, viewModel::onAction)
  InitializeEffect { viewModel.onAction(ModifyPasswordAction.Initialize) }
  // Keyed on Unit, this collection starts when the route enters composition and is cancelled when
  // it leaves.
  LaunchedEffect(Unit) {
    viewModel.flowEvent.collect { it.changePasswordSuccessCoroutine(onPasswordChanged) }
  }
}
