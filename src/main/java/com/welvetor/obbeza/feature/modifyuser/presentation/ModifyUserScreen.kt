/*
 * Renders the profile-editing screen and turns one-shot signals from its state into dialogs.
 * ModifyUserScreen keeps the visibility of each dialog and of the country sheet as remembered
 * local flags. On every composition it reads trigger flags from ModifyUserState to switch those
 * local flags on, then hosts ModifyUserContent inside a Scaffold. ModifyUserContent draws the form
 * from the state and reports form edits and clicks upward as ModifyUserAction values through the
 * single action callback. The only things it writes are the shared MutableState flags that open
 * the country sheet and the legal notice.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.address.AddressFields
import com.welvetor.obbeza.core.ui.component.item.CustomDropdownItem
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneField
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedText
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.fdb500
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.feature.modifyuser.util.toDisplayedStringId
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

/**
 * Stateless toward the caller: every change is sent through action, and goBack is called from the
 * back button and after the success dialog is closed. The caller must supply a new ModifyUserState
 * for edits to appear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModifyUserScreen(
    state: ModifyUserState,
    action: (ModifyUserAction) -> Unit,
    goBack: () -> Unit
) {
    // Each flag below holds one overlay's visibility, so an overlay stays open across
    // recompositions until its own dismiss callback clears the flag, whatever the state says
    // later.
    val isPrivacyDialogVisible = remember { mutableStateOf(false) }
    val legalMessageBlocTel = remember { mutableStateOf(false) }
    val isSuccessDialogVisible = remember { mutableStateOf(false) }
    val isCannotChangeEmailAndPhoneNumberDialogVisible = remember { mutableStateOf(false) }
    val isChangePhoneNumberDialogVisible = remember { mutableStateOf(false) }
    val isChangeEmailDialogVisible = remember { mutableStateOf(false) }
    val isTechnicalErrorForEmailDialogVisible = remember { mutableStateOf(false) }
    val isTechnicalErrorForSmsDialogVisible = remember { mutableStateOf(false) }
    val isCountrySheetVisible = remember { mutableStateOf(false) }

    // skipPartiallyExpanded = true makes the sheet open straight to full height with no half-open
    // stop. The state is kept here because the sheet's dismiss callback hides it through this
    // object.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() on the sheet state is a suspend call, so dismissal needs a coroutine scope tied to
    // this composition.
    val coroutineScope = rememberCoroutineScope()

    // The state flag is only a trigger. A true result from getAndReset switches on the local flag,
    // and from then on the local flag alone keeps the dialog shown.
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

    // This block runs before the show checks further down. If closeOtpDialogs and
    // showChangePhoneNumberDialog both come back true in the same pass, the phone dialog is first
    // hidden here and then shown again, so showing wins.
    if (state.closeOtpDialogs.getAndReset()) {
        isChangePhoneNumberDialogVisible.value = false
        isChangeEmailDialogVisible.value = false
    }

    // Closing the success dialog both hides it and calls goBack, so confirming a save leaves the
    // screen.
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

    // Shown when the state signals that email and phone number cannot both be changed; closing it
    // only hides it.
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

    // These two show checks come after the closeOtpDialogs block above, which decides the outcome
    // when both fire together.
    if (state.showChangePhoneNumberDialog.getAndReset()) {
        isChangePhoneNumberDialogVisible.value = true
    }

    if (state.showChangeEmailDialog.getAndReset()) {
        isChangeEmailDialogVisible.value = true
    }

    // The phone-number dialog forwards each typed code to the state and reads typedDigits back
    // from it. Confirm and resend are handled entirely by actions, so its loading, error and
    // enabled flags all come from the state.
    if (isChangePhoneNumberDialogVisible.value) {
        // The code confirming a new phone number was sent to the email address.
        ChangePhoneNumberDialog(
            isLoading = state.inFlightInDialogs,
            isError = state.errorInDialogs,
            isEnabled = state.isCtaEnabledInDialogs,
            email = state.email,
            typedDigits = state.typedDigits,
            isResend = state.showSendAgainText,
            onDigitsTyped = { action(ModifyUserAction.OnDigitsTyped(it)) },
            onConfirmClicked = { action(ModifyUserAction.OnCheckPhoneNumberOptDialogConfirmedClicked) },
            onSendAgainOtpForPhoneConfirmationClicked = { action(ModifyUserAction.OnSendAgainOtpForPhoneConfirmation) },
            onDismissed = {
                if (!state.inFlightInDialogs) {
                    // Dismissal is ignored while a request is in flight, so the dialog cannot be
                    // closed during code checking or resending.
                    isChangePhoneNumberDialogVisible.value = false
                }
            }
        )
    }

    // Mirrors the phone-number dialog, but shows the international phone number and sends the
    // email variants of the confirm and resend actions.
    if (isChangeEmailDialogVisible.value) {
        // The code confirming a new email address was sent to the mobile phone.
        ChangeEmailDialog(
            isLoading = state.inFlightInDialogs,
            isError = state.errorInDialogs,
            isEnabled = state.isCtaEnabledInDialogs,
            internationalPhoneNumber = state.internationalPhoneNumber,
            typedDigits = state.typedDigits,
            isResend = state.showSendAgainText,
            onDigitsTyped = { action(ModifyUserAction.OnDigitsTyped(it)) },
            onConfirmClicked = { action(ModifyUserAction.OnCheckEmailOptDialogConfirmedClicked) },
            onSendAgainOtpForPhoneConfirmationClicked = { action(ModifyUserAction.OnSendAgainOtpForEmailConfirmation) },
            onDismissed = {
                if (!state.inFlightInDialogs) {
                    // Same guard as the phone dialog: no dismissal while inFlightInDialogs is
                    // true.
                    isChangeEmailDialogVisible.value = false
                }
            }
        )
    }

    // Opened only by the info icon next to the phone field in ModifyUserContent, through the
    // shared legalMessageBlocTel flag.
    if (legalMessageBlocTel.value) {
        CloseableDialog(
            title = stringResource(id = R.string.legalmessagebloctelTitle),
            message = stringResource(id = R.string.legalmessagebloctelText),
            onDismiss = { legalMessageBlocTel.value = false },
            closeText = stringResource(id = R.string.commoni_understand)
        )
    }

    // The sheet stays in composition while isCountrySheetVisible is true. The third lambda only
    // forwards the chosen country as an action and does not close the sheet itself.
    if (isCountrySheetVisible.value) {
        CountryBottomSheet(
            {
                // The flag is cleared in invokeOnCompletion, after the hide animation ends, so the
                // sheet slides away before it leaves composition.
                coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                    isCountrySheetVisible.value = false
                }
            },
            modalBottomSheetState,
            { country -> action(ModifyUserAction.OnCountrySelected(country)) }
        )
    }

    // The three flags passed down are the same MutableState objects the overlays above read, so
    // writes made in the form open those overlays.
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

/**
 * The form: civility, names, email, phone with its country, the legal notice on the phone number,
 * the address and the save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ModifyUserContent(
    innerPadding: PaddingValues,
    state: ModifyUserState,
    action: (ModifyUserAction) -> Unit,
    isPrivacyDialogVisible: MutableState<Boolean>,
    isCountrySheetVisible: MutableState<Boolean>,
    legalMessageBlocTel: MutableState<Boolean>,
) {
    // Local to the form because only the civility dropdown uses it; every selection closes it
    // again.
    val civilityExpanded = remember { mutableStateOf(false) }
    // The padding is applied before verticalScroll, so the Scaffold's inner padding stays fixed
    // while the form scrolls inside it.
    Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
        // The civility field takes weight 1f and the trailing spacer 0.3f.
        Row(modifier = Modifier.padding(start = marginPage, top = marginRegular, end = marginPage)) {
            // The Box anchors the DropdownMenu to the civility field. With weights 1 and 0.3, the
            // field takes 1/1.3, about 77 percent, of the row.
            Box(modifier = Modifier.weight(1f)) {
                LabelledItem(label = stringResource(R.string.civilityTextFieldMandatory)) {
                    // When civility is null, an empty text is shown instead of a label.
                    ClickableRoundedText(
                        text = state.civility?.let { stringResource(it.toDisplayedStringId()) } ?: "",
                        onClick = { civilityExpanded.value = true },
                    )
                }
                DropdownMenu(expanded = civilityExpanded.value, onDismissRequest = { civilityExpanded.value = false }) {
                    // Lists each Civility enum entry in declaration order. A choice sends
                    // OnCivilitySelected and collapses the menu; the field text changes only once
                    // the new state arrives.
                    Civility.entries.forEach { civility ->
                        CustomDropdownItem(stringResource(civility.toDisplayedStringId())) {
                            action(ModifyUserAction.OnCivilitySelected(civility))
                            civilityExpanded.value = false
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(0.3f))
        }
        // The first-name and last-name fields each take weight 1f with a 0.3f spacer between them.
        Row(modifier = Modifier.padding(start = marginPage, top = marginLarge, end = marginPage)) {
            // The total weight is 2.3, so each name field gets about 43 percent of the row width
            // and the spacer about 13 percent.
            LabelledItem(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.firstNameTextfieldMandatory),
                errorText = if (state.isErrorInFirstName) stringResource(R.string.error_invalid_first_name) else "",
            ) {
                // The field shows state.firstName and sends every change as an action, so its text
                // updates only through the state.
                ClearableRoundedTextField(
                    value = state.firstName,
                    placeholder = stringResource(R.string.hint_first_name),
                    onValueChanged = { action(ModifyUserAction.OnFirstNameChanged(it)) },
                    isError = state.isErrorInFirstName,
                )
            }
            Spacer(modifier = Modifier.weight(0.3f))
            LabelledItem(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.lastNameTextfieldMandatory),
                errorText = if (state.isErrorInLastName) stringResource(R.string.error_invalid_last_name) else "",
            ) {
                ClearableRoundedTextField(
                    value = state.lastName,
                    placeholder = stringResource(R.string.hint_last_name),
                    onValueChanged = { action(ModifyUserAction.OnLastNameChanged(it)) },
                    isError = state.isErrorInLastName,
                )
            }
        }
        // emailErrorMessage is a nullable string resource: null means no error and an empty error
        // text, and any value both shows the message and sets isError.
        LabelledItem(
            modifier = Modifier.padding(start = marginPage, top = marginLarge, end = marginPage),
            label = stringResource(R.string.textFieldEmailPlaceHolder),
            errorText = state.emailErrorMessage?.let { stringResource(it) } ?: "",
        ) {
            ClearableRoundedTextField(
                value = state.email,
                placeholder = stringResource(R.string.hint_email),
                onValueChanged = { action(ModifyUserAction.OnEmailChanged(it)) },
                isError = state.emailErrorMessage != null,
                textFieldType = TextFieldType.Email,
            )
        }
        LabelledItem(
            modifier = Modifier.padding(start = marginPage, top = marginLarge, end = marginPage),
            label = stringResource(R.string.phone1Textfield),
        ) {
            // The phone field has no label error text here; only isErrorInPhoneNumber marks it.
            // Tapping the country code opens the sheet owned by ModifyUserScreen.
            PhoneField(
                phoneNumber = state.localPhoneNumber,
                country = state.country,
                onPhoneChanged = { action(ModifyUserAction.OnPhoneChanged(it)) },
                onCountryCodeClicked = { isCountrySheetVisible.value = true },
                isError = state.isErrorInPhoneNumber,
            )
        }
        Row(
            modifier = Modifier.padding(start = marginPage, top = marginRegular, end = marginPage),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.legalmessagebloctelTitle), style = hyperlinkSmallTextStyle)
            // Only the icon is clickable, not the title text; it opens the legal notice dialog in
            // the parent.
            Icon(
                painter = painterResource(R.drawable.info_small),
                contentDescription = "",
                modifier = Modifier.padding(start = marginSmaller).clickable { legalMessageBlocTel.value = true },
                tint = fdb500,
            )
        }
        SpacerLarge()
        // Only address2 and address3 report typed text. Address1, zip code and city change here
        // only through the address click and clear actions.
        AddressFields(
            modifier = Modifier.padding(horizontal = marginPage),
            address1 = state.address1,
            address2 = state.address2,
            address3 = state.address3,
            zipCode = state.zipCode,
            city = state.city,
            onAddressClicked = { action(ModifyUserAction.OnAddressClicked) },
            onAddress2Typed = { action(ModifyUserAction.OnAddress2Typed(it)) },
            onAddress3Typed = { action(ModifyUserAction.OnAddress3Typed(it)) },
            onClearAddressClicked = { action(ModifyUserAction.OnClearAddressClicked) },
        )
        SpacerLarge()
        // The button is disabled unless isCtaEnabled is true, shows progress while inFlight, and
        // sends OnCtaClicked to save.
        ButtonWithProgress(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(R.string.common_save),
            enabled = state.isCtaEnabled,
            inProgress = state.inFlight,
            onClick = { action(ModifyUserAction.OnCtaClicked) },
        )
        SpacerLarge()
    }
}

@Composable
@Preview(
    locale = "fr",
    device = "id:pixel_8_pro",
    showBackground = true
)
/**
 * Renders the screen in French with a default ModifyUserState and no-op callbacks, so nothing
 * reacts to input.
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
