/*
 * Root composable that hosts navigation and can show a technical error dialog over it. Errors flow
 * from MainViewModel's onGenericError LiveData into local state that drives the dialog, and the
 * view state's force-update event switches the start destination from Home to ForceUpdate.
 */
package com.welvetor.obbeza.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph

@Composable
fun AppEntry(navController: NavHostController = rememberNavController()) {
  val showTechnicalError: MutableState<GenericErrorTrigger.ErrorType?> = remember { mutableStateOf(null) }

  val showForceUpdate = remember {
    mutableStateOf(false)
  }

  val vm = hiltViewModel<MainViewModel>()
  val vs = vm.flowState.collectAsStateWithLifecycle()
  // The observer is remembered so the same instance is passed on each recomposition, and LiveData
  // ignores repeat registration of one observer with the same owner.
  vm.onGenericError.observe(
    LocalLifecycleOwner.current,
    remember { Observer<GenericErrorTrigger.ErrorType> { showTechnicalError.value = it } },
  )

  if (showTechnicalError.value != null) {
    ErrorDialog(
      title = stringResource(R.string.technical_error_title),
      message =  stringResource(
        when (showTechnicalError.value) {
          // NoConnectivity gets its own subtitle, and every other error type falls back to the
          // generic one.
          GenericErrorTrigger.ErrorType.NoConnectivity -> R.string.no_connectivity_error_subtitle
          else -> R.string.technical_error_subtitle
        }
      ),
      buttonText = stringResource(R.string.legalmessagebloctelButton),
    ) {
      showTechnicalError.value = null
    }
  }

  // Nothing sets the local flag back to false, so once the event is seen, ForceUpdate stays the
  // start destination.
  if (vs.value.showForceUpdate.getAndReset()) {
    showForceUpdate.value = true
  }

  NavHost(
    navController = navController,
    startDestination = if (showForceUpdate.value) Screen.ForceUpdate else Screen.Home,
    builder = { appNavGraph(navController) },
  )
}
