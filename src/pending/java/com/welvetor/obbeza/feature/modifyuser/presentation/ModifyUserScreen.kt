package com.welvetor.obbeza.feature.modifyuser.presentation

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheet
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.modifyuser.presentation.component.ChangeEmailDialog
import com.welvetor.obbeza.feature.modifyuser.presentation.component.ChangePhoneNumberDialog

import kotlinx.coroutines.launch

@Composable
fun ModifyUserScreen(
    state: ModifyUserState,
    action: (ModifyUserAction) -> Unit,
    goBack: () -> Unit
) {
    // These use remember, not rememberSaveable, so open dialogs and the sheet are lost on
    // configuration change.
    val isPrivacyDialogVisible = remember { mutableStateOf(false) }
    val legalMessageBlocTel = remember { mutableStateOf(false) }
    val isSuccessDialogVisible = remember { mutableStateOf(false) }
    val isCannotChangeEmailAndPhoneNumberDialogVisible = remember { mutableStateOf(false) }
    val isChangePhoneNumberDialogVisible = remember { mutableStateOf(false) }
    val isChangeEmailDialogVisible = remember { mutableStateOf(false) }
    val isTechnicalErrorForEmailDialogVisible = remember { mutableStateOf(false) }
    val isTechnicalErrorForSmsDialogVisible = remember { mutableStateOf(false) }
    val isCountrySheetVisible = remember { mutableStateOf(false) }

    // Skipping the partial state makes the country sheet open fully and hide in one step.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The state flag only triggers the dialog. Visibility then lives in the remembered value,
    // which stays true until onDismiss clears it.
    if (state.showSuccessDialog.getAndReset()) {
        isSuccessDialogVisible.value = true
    }

    if (state.showCannotChangeBothEmailAndPhoneNumberDialog.getAndReset()) {
        isCannotChangeEmailAndPhoneNumberDialogVisible.value = true
    }

    if (state.showTechnicalErrorDialogForEmail.getAndReset()) {
        isTechnicalErrorForEmailDialogVisible.value = true
    }

    if (state.showTechnicalErrorDialogForSms.getAndReset()) {
        isTechnicalErrorForSmsDialogVisible.value = true
    }

    // This runs before the show flags below, so if a close and a show arrive in the same pass, the
    // show wins and the dialog stays open.
    if (state.closeOtpDialogs.getAndReset()) {
        isChangePhoneNumberDialogVisible.value = false
        isChangeEmailDialogVisible.value = false
    }

    // Dismissing the success dialog also leaves the screen through goBack.
    if (isSuccessDialogVisible.value) {
        CloseableDialog(
            title = stringResource(id = R.string.user_information_confirmation_popup_title),
            message = stringResource(id = R.string.user_information_confirmation_popup_message),
            onDismiss = {
                isSuccessDialogVisible.value = false
                goBack()
            },
            closeText = stringResource(id = android.R.string.ok)
        )
    }

    if (isCannotChangeEmailAndPhoneNumberDialogVisible.value) {
        CloseableDialog(
            title = stringResource(id = R.string.error),
            message = stringResource(id = R.string.account_pop_up_a37_erreur_text),
            onDismiss = { isCannotChangeEmailAndPhoneNumberDialogVisible.value = false },
            closeText = stringResource(id = R.string.commoni_understand)
        )
    }

    if (isTechnicalErrorForEmailDialogVisible.value) {
        CloseableDialog(
            title = stringResource(id = R.string.error),
            message = stringResource(id = R.string.validation_code_mail_error),
            onDismiss = { isTechnicalErrorForEmailDialogVisible.value = false },
            closeText = stringResource(id = R.string.commoni_understand)
        )
    }

    if (isTechnicalErrorForSmsDialogVisible.value) {
        CloseableDialog(
            title = stringResource(id = R.string.error),
            message = stringResource(id = R.string.validation_code_mobile_error),
            onDismiss = { isTechnicalErrorForSmsDialogVisible.value = false },
            closeText = stringResource(id = R.string.commoni_understand)
        )
    }

    // Read after the close flags above, so a show request in the same pass is not undone by them.
    if (state.showChangePhoneNumberDialog.getAndReset()) {
        isChangePhoneNumberDialogVisible.value = true
    }

    if (state.showChangeEmailDialog.getAndReset()) {
        isChangeEmailDialogVisible.value = true
    }

    if (isChangePhoneNumberDialogVisible.value) {
        ChangePhoneNumberDialog(
            state.isCtaEnabledInDialogs,
            state.inFlightInDialogs,
            state.errorInDialogs,
            state.email,
            state.typedDigits,
            state.showSendAgainText,
            { action(ValidateCodeClickAction(it)) },
            { action(SendCodeClickAction()) },
            { action(SendAgainCodeClickAction()) },
            {
                // Dismissal is ignored while a request is in flight, so the dialog cannot close
                // mid-request. It closes afterwards through closeOtpDialogs or another dismiss.
                if (!state.inFlightInDialogs) {
                    isChangePhoneNumberDialogVisible.value = false
                }
            }
        )
    }

    if (isChangeEmailDialogVisible.value) {
        ChangeEmailDialog(
            state.isCtaEnabledInDialogs,
            state.inFlightInDialogs,
            state.errorInDialogs,
            state.internationalPhoneNumber,
            state.typedDigits,
            state.showSendAgainText,
            { action(ValidateCodeClickAction(it)) },
            { action(SendCodeClickAction()) },
            { action(SendAgainCodeClickAction()) },
            {
                // Same rule as the phone dialog: no dismissal while a request is running.
                if (!state.inFlightInDialogs) {
                    isChangeEmailDialogVisible.value = false
                }
            }
        )
    }

    if (legalMessageBlocTel.value) {
        CloseableDialog(
            title = stringResource(id = R.string.legalmessagebloctelTitle),
            message = stringResource(id = R.string.legalmessagebloctelText),
            onDismiss = { legalMessageBlocTel.value = false },
            closeText = stringResource(id = R.string.commoni_understand)
        )
    }

    if (isCountrySheetVisible.value) {
        CountryBottomSheet(
            {
                // The sheet's hide animation runs first, and the sheet leaves composition only
                // afterwards. invokeOnCompletion also fires if the launch is cancelled, so the
                // flag is still cleared.
                coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                    isCountrySheetVisible.value = false
                }
            },
            modalBottomSheetState,
            { country -> action(CountrySelectedAction(country)) }
        )
    }

    // The content gets the mutable states themselves, so taps inside it can open the privacy
    // dialog, the country sheet and the legal message.
    Scaffold(
        title = stringResource(id = R.string.personnal_informations),
        onBackPressed = { goBack() },
        content = { innerPadding ->
            ModifyUserContent(
                innerPadding,
                state,
                action,
                isPrivacyDialogVisible,
                isCountrySheetVisible,
                legalMessageBlocTel
            )
        }
    )
}

@Composable
@Preview(
    locale = "fr",
    device = "id:pixel_8_pro",
    showBackground = true
)
/**
 * Preview with a default ModifyUserState and no-op callbacks, so no dialog is shown.
 */
fun Preview() {
    AppTheme {
        ModifyUserScreen(
            ModifyUserState(),
            {},
            {}
        )
    }
}
