/*
 * Draws the registration form as a view of SubscriptionState. Every shown value comes from state,
 * and typed edits, civility picks, password toggles and the CTA are sent as SubscriptionAction
 * values. The date picker, the country sheet and the info dialog are opened only by setting
 * MutableState flags the caller owns and reads. The only local state is whether the civility menu
 * is open. Because it extends ColumnScope, it can give the scrolling fields the remaining height
 * by weight, so the button and spacers placed after them keep their own size below.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.password.PasswordRules
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneField
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedText
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.fdb500
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.modifyuser.util.toDisplayedStringId

/**
 * The registration form: civility and birth date, names, e-mail, phone, password and its
 * confirmation, then the terms text, whose first link opens the legal notice and the second the
 * terms of use, and the CTA. The fields scroll; the CTA stays at the bottom.
 */
@Composable
internal fun ColumnScope.SubscriptionContent(
    state: SubscriptionState,
    onCgauClicked: (CgauType) -> Unit,
    action: (SubscriptionAction) -> Unit,
    error: MutableState<Boolean>,
    showDatePickerDialog: MutableState<Boolean>,
    showCountryBottomSheet: MutableState<Boolean>,
    showBlocDialog: MutableState<Boolean>,
    focusManager: FocusManager,
) {
    // remember keeps the menu's open flag across recompositions for as long as this composable
    // stays shown, and it starts closed.
    val menuExpanded = remember { mutableStateOf(false) }
    // Shared padding for each form row: page margins at both sides and a large gap above.
    val fieldModifier = Modifier.padding(start = marginPage, top = marginLarge, end = marginPage)
    // weight(1f) gives the scrolling part all the height left after the spacers and button, which
    // sit outside the scroll and so stay on screen.
    Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        Row(modifier = fieldModifier) {
            // The Box holds both the civility field and its DropdownMenu, so the menu opens
            // anchored to that field.
            Box(modifier = Modifier.weight(1f)) {
                LabelledItem(label = stringResource(R.string.civilityTextFieldMandatory)) {
                    // Shows an empty string until a civility is chosen; a tap only opens the menu.
                    ClickableRoundedText(
                        text = state.civility?.let { stringResource(it.toDisplayedStringId()) } ?: "",
                        onClick = { menuExpanded.value = true },
                    )
                }
                // Dismissing the menu closes it without sending any action, so the civility stays
                // as it was.
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                    // Lists each Civility entry in declaration order. A choice closes the menu
                    // first, then sends OnCivilitySelected, and the new state changes the shown
                    // text.
                    Civility.entries.forEach { civility ->
                        DropdownMenuItem(
                            text = { Text(stringResource(civility.toDisplayedStringId())) },
                            onClick = {
                                menuExpanded.value = false
                                action(SubscriptionAction.OnCivilitySelected(civility))
                            },
                        )
                    }
                }
            }
            // With the 1, 0.3 and 1 weights, each field takes 1/2.3 of the row, about 43%, and the
            // gap takes the remaining 13% or so.
            Spacer(modifier = Modifier.weight(0.3f))
            LabelledItem(modifier = Modifier.weight(1f), label = stringResource(R.string.birthdayDatePlaceHolderMandatory)) {
                // The birth date is not typed here: the text comes from birthDateAsString, and a
                // tap only raises the caller's date-picker flag.
                ClickableRoundedText(text = state.birthDateAsString, onClick = { showDatePickerDialog.value = true })
            }
        }
        Row(modifier = fieldModifier) {
            // The error text appears only while the state marks the first name invalid, which
            // happens only under an InvalidState result; an empty string shows no error.
            LabelledItem(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.firstNameTextfieldMandatory),
                errorText = if (state.isErrorInFirstName) stringResource(R.string.error_invalid_first_name) else "",
            ) {
                ClearableRoundedTextField(
                    value = state.firstName,
                    placeholder = stringResource(R.string.hint_first_name),
                    onValueChanged = { action(SubscriptionAction.OnFirstNameChanged(it)) },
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
                    onValueChanged = { action(SubscriptionAction.OnLastNameChanged(it)) },
                    isError = state.isErrorInLastName,
                )
            }
        }
        // One error slot covers two cases, an address refused by the form check and an account
        // that already exists, both given by the state as a string resource id.
        LabelledItem(
            modifier = fieldModifier,
            label = stringResource(R.string.textFieldEmailPlaceHolder),
            errorText = state.emailErrorMessage?.let { stringResource(it) } ?: "",
        ) {
            // The field is marked in error exactly when there is a message to show.
            ClearableRoundedTextField(
                value = state.email,
                placeholder = stringResource(R.string.hint_email),
                onValueChanged = { action(SubscriptionAction.OnEmailChanged(it)) },
                isError = state.emailErrorMessage != null,
                textFieldType = TextFieldType.Email,
            )
        }
        LabelledItem(modifier = fieldModifier, label = stringResource(R.string.phone1Textfield)) {
            // A tap on the country code only raises the caller's sheet flag. The digits are sent
            // as actions and marked in error when the phone check refused them.
            PhoneField(
                phoneNumber = state.phoneNumber,
                country = state.country,
                onPhoneChanged = { action(SubscriptionAction.OnPhoneChanged(it)) },
                onCountryCodeClicked = { showCountryBottomSheet.value = true },
                isError = state.isErrorInPhoneNumber,
            )
        }
        // Uses a smaller top margin than fieldModifier, and its info icon only raises the caller's
        // dialog flag.
        Row(
            modifier = Modifier.padding(start = marginPage, top = marginRegular, end = marginPage),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.legalmessagebloctelTitle), style = hyperlinkSmallTextStyle)
            Icon(
                painter = painterResource(R.drawable.info_small),
                contentDescription = "",
                modifier = Modifier.padding(start = marginSmaller).clickable { showBlocDialog.value = true },
                tint = fdb500,
            )
        }
        LabelledItem(modifier = fieldModifier, label = stringResource(R.string.textFieldPasswordPlaceHolderMandatory)) {
            // Visibility lives in the state and is flipped only by ToggleViewPassword, so the two
            // password fields toggle independently.
            PasswordRoundedTextField(
                value = state.password,
                isPasswordVisible = state.isPasswordVisible,
                placeholder = stringResource(R.string.hint_password),
                enabled = true,
                onTextChanged = { action(SubscriptionAction.OnPasswordChanged(it)) },
                toggleViewPassword = { action(SubscriptionAction.ToggleViewPassword) },
            )
        }
        LabelledItem(
            modifier = fieldModifier,
            label = stringResource(R.string.textFieldPasswordConfirmPlaceHolderMandatory),
            errorText = if (state.isErrorInConfirmationPassword) stringResource(R.string.error_not_maching_passwords) else "",
        ) {
            // The trailing action of the last field clears focus instead of moving it on.
            PasswordRoundedTextField(
                value = state.confirmationPassword,
                isPasswordVisible = state.isConfirmationPasswordVisible,
                placeholder = stringResource(R.string.hint_confirm_password),
                enabled = true,
                onTextChanged = { action(SubscriptionAction.OnConfirmationPasswordChanged(it)) },
                toggleViewPassword = { action(SubscriptionAction.ToggleViewConfirmedPassword) },
                onTrailingClick = { focusManager.clearFocus() },
            )
        }
        // The rules list is always shown and switches to its error look only when the password
        // check failed.
        PasswordRules(modifier = fieldModifier, hasError = state.isErrorInPassword)
        SpacerLarge()
        // formatWithSpan reports the tapped link by index. Index 0 opens the legal mention, and
        // any other index opens the long terms.
        Text(
            text = formatWithSpan(
                string = stringResource(R.string.subscribe_accept_cgu_android_refonte),
                linkIndexToClickable = { onCgauClicked(if (it == 0) CgauType.LegalMention else CgauType.Long) },
            ),
            modifier = Modifier.padding(horizontal = marginPage),
            style = typography.labelSmall,
        )
    }
    SpacerLarge()
    // Enabled only when no request is in flight and every required field is filled; focus is
    // cleared before OnCtaClicked is sent.
    ButtonWithProgress(
        modifier = Modifier.padding(horizontal = marginPage),
        text = stringResource(R.string.accept_and_continue),
        enabled = state.isCtaEnabled,
        inProgress = state.inFlight,
        onClick = {
            focusManager.clearFocus()
            action(SubscriptionAction.OnCtaClicked)
        },
    )
    SpacerLarge()
}
