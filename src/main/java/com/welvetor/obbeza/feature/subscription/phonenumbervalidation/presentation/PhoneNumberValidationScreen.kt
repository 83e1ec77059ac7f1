/*
 * Draws the phone validation form as a stateless screen. It shows the fields of
 * PhoneNumberValidationState and reports edits, country picks and CTA taps only as actions. The
 * ViewModel decides what comes back in the state. The screen keeps its own state for two things
 * only: whether the legal dialog is visible and whether the country bottom sheet is visible.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheet
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberValidationScreen(
    state: PhoneNumberValidationState,
    action: (PhoneNumberValidationAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // Plain remember, not rememberSaveable, so both flags reset to false when the screen is
    // recreated.
    val isLegalDialogVisible = remember { mutableStateOf(false) }
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(true)
    val coroutineScope = rememberCoroutineScope()

    if (isLegalDialogVisible.value) {
        CloseableDialog(
            title = stringResource(R.string.legalmessagebloctelTitle),
            message = stringResource(R.string.legalmessagebloctelText),
            onDismiss = remember { { isLegalDialogVisible.value = false } },
            closeText = stringResource(R.string.commoni_understand)
        )
    }

    if (isBottomSheetVisible.value) {
        CountryBottomSheet(
            sheetState = sheetState,
            onDismiss = remember(coroutineScope, sheetState) {
                {
                    // The sheet is animated out before it leaves the composition.
                    coroutineScope.launch {
                        sheetState.hide()
                        isBottomSheetVisible.value = false
                    }
                }
            },
            onSelectCountry = { country: Country ->
                action(PhoneNumberValidationAction.OnCountrySelected(country))
            }
        )
    }

    Scaffold(
        title = state.pageTitle,
        onBackPressed = onBackPressed,
        scrollable = true
    ) {
        Column {
            // The field shows only state.localPhoneNumber, so an edit appears only once the
            // ViewModel writes it back into the state. A number the check refused is shown as an
            // error.
            OutlinedTextField(
                value = state.localPhoneNumber,
                isError = state.isErrorInPhoneNumber,
                supportingText = if (state.isErrorInPhoneNumber) {
                    { Text(text = stringResource(R.string.input_error_phone)) }
                } else null,
                onValueChange = { newPhoneNumber ->
                    action(PhoneNumberValidationAction.OnPhoneChanged(newPhoneNumber))
                },
                leadingIcon = {
                    TextButton(onClick = { isBottomSheetVisible.value = true }) {
                        // The country is shown through its toString. Tapping it opens the country
                        // sheet.
                        Text(text = state.country.toString())
                    }
                }
            )
            // Opens the legal dialog, using the dialog's title as the button label.
            TextButton(onClick = { isLegalDialogVisible.value = true }) {
                Text(text = stringResource(R.string.legalmessagebloctelTitle))
            }
            Button(
                enabled = state.isCtaEnabled && !state.inFlight,
                onClick = { action(PhoneNumberValidationAction.OnCtaClicked) }
            ) {
                Text(text = stringResource(R.string.validate_button))
            }
        }
    }
}

/**
 * Renders the default state with no-op callbacks, in French, on a Pixel 5 frame.
 */
@Preview(device = "id:pixel_5", locale = "fr", showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        PhoneNumberValidationScreen(
            state = PhoneNumberValidationState(),
            action = {},
            onBackPressed = {}
        )
    }
}
