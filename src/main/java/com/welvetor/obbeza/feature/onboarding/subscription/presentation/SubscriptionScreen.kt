/*
 * Renders the subscription form screen and its pop-ups: a date picker, an information dialog, a
 * country bottom sheet and an underage dialog. Each pop-up shows only while its own remembered
 * boolean is true. SubscriptionContent receives those booleans and the shared input error flag, so
 * it can open the pop-ups. Choices made in them go back to the caller as SubscriptionAction
 * values. The underage dialog is opened from state instead.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.dialog.CustomDatePicker
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheet
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

import kotlinx.coroutines.launch

/**
 * Shows the screen with a default SubscriptionState and no-op callbacks, in the French locale.
 */
@Preview(device = "id:pixel_8_pro", locale = "fr", showBackground = true)
@Composable
fun Preview() {
  AppTheme {
    SubscriptionScreen(
      onCgauClicked = {},
      onBackPressed = {},
      state = SubscriptionState(),
      action = {},
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionScreen(
  state: SubscriptionState,
  action: (SubscriptionAction) -> Unit,
  onBackPressed: () -> Unit,
  onCgauClicked: (CgauType) -> Unit,
) {
  // These flags are held with remember, not rememberSaveable, so they survive recomposition but
  // not recreation of the composition.
  val showDatePickerDialog = remember { mutableStateOf(false) }
  val error = remember { mutableStateOf(false) }
  val showBlocDialog = remember { mutableStateOf(false) }
  val showUnderAgeDialog = remember { mutableStateOf(false) }
  val showCountryBottomSheet = remember { mutableStateOf(false) }
  // Passing true makes the sheet skip the partially expanded stop and open fully.
  val sheetState = rememberModalBottomSheetState(true)
  val scope = rememberCoroutineScope()
  val focusManager = LocalFocusManager.current
  // The state flag only turns the local dialog on; closing it is handled by the local flag, so the
  // dialog stays open across recompositions until dismissed or confirmed.
  if (state.showUnderageDialog.getAndReset()) showUnderAgeDialog.value = true
  // Confirming sends the picked date as OnBirthDateChanged before closing; dismissing closes
  // without any action.
  if (showDatePickerDialog.value) {
    CustomDatePicker(
      onWantToDismiss = { showDatePickerDialog.value = false },
      onWantToConfirm = {
        action(SubscriptionAction.OnBirthDateChanged(it))
        showDatePickerDialog.value = false
      },
      true,
    )
  }
  if (showBlocDialog.value) {
    CloseableDialog(
      title = stringResource(R.string.legalmessagebloctelTitle),
      message = stringResource(R.string.legalmessagebloctelText),
      onDismiss = { showBlocDialog.value = false },
      closeText = stringResource(R.string.commoni_understand),
    )
  }
  if (showCountryBottomSheet.value) {
    CountryBottomSheet(
      onDismiss = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
          // If the hide was interrupted and the sheet is still visible, it stays shown.
          if (!sheetState.isVisible) showCountryBottomSheet.value = false
        }
      },
      sheetState = sheetState,
      onSelectCountry = { action(SubscriptionAction.OnCountrySelected(it)) },
    )
  }

  // Confirm sends OnBackToHome and closes; cancel only closes, leaving the user on the form.
  if (showUnderAgeDialog.value) {
    CustomDialog(
      title = "",
      message = stringResource(R.string.subscribe_child_error_alert),
      onDismiss = { showUnderAgeDialog.value = false },
      onConfirm = {
        action(SubscriptionAction.OnBackToHome)
        showUnderAgeDialog.value = false
      },
      confirmText = stringResource(R.string.go_back_home_message),
      dismissText = stringResource(R.string.cancel_button),
    )
  }
  // The toolbar back press is forwarded unchanged to onBackPressed.
  Scaffold(
    title = stringResource(R.string.subscription),
    onBackPressed = { onBackPressed() },
    content = {
      SubscriptionContent(
        state, // Subscription screen state
        onCgauClicked, // OnCgauClick
        action, // Screen action
        error, // Error state of the inputs
        showDatePickerDialog, // To show or hide date picker dialog
        showCountryBottomSheet, // To show or hide country selection bottomsheet
        showBlocDialog, // To show or hide bloc information dialog
        focusManager, // Focus manager
      )
    },
  )
}
