/*
 * Builds the contact form UI in Compose. ContactRoute gets the Hilt view model, collects its state
 * flow and passes that state, plus the view model's onAction handler, down to ContactScreen. Both
 * the back press and the success dialog's dismissal pop the navigation back stack. ContactScreen
 * keeps dialog and capture flags in remembered state and passes them, with setter lambdas, to
 * ContactScreenContent. ContactInfoView lays out the email, last-name and first-name inputs and
 * turns each edit into a ContactAction.
 */
package com.welvetor.obbeza.contact.presentation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage

@Composable
fun ContactRoute(navController: NavController) {
    val viewModel: ContactViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    ContactScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
        onSuccess = { navController.popBackStack() }
    )

    // Init goes through InitializeEffect rather than being called directly, because a plain call
    // in the composable body would run again on every recomposition.
    InitializeEffect {
        viewModel.onAction(ContactAction.Init)
    }
}

@Composable
@Suppress("LongMethod")
fun ContactScreen(
    state: ContactState,
    action: ContactAction.() -> Unit,
    onBackPressed: () -> Unit,
    onSuccess: () -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // DIALOG
    var showSendPhotoDialog by remember { mutableStateOf(false) }
    var showWrongExtensionDialog by remember { mutableStateOf(false) }
    var capturing by remember { mutableStateOf(false) }
    var dialogSuccessShown by remember { mutableStateOf(false) }
    // The success flag is copied into the remembered dialogSuccessShown, so the dialog stays
    // visible on later recompositions however the flag in state changes afterwards.
    if (state.showSuccessDialog.getAndReset()) {
        dialogSuccessShown = true
    }
    if (dialogSuccessShown) {
        val title = stringResource(id = R.string.contact_form_success_title)
        val message = stringResource(id = R.string.contact_form_success_message)
        val positiveString = stringResource(id = R.string.legalmessagebloctelButton)
        // On dismiss, the local flag is cleared before onSuccess runs, so the dialog does not
        // reappear if the screen recomposes while the back stack pops.
        CustomDialog(
            title = title,
            message = message,
            onDismiss = {
                dialogSuccessShown = false
                onSuccess()
            },
            dismissText = positiveString
        )
    }

    Scaffold(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap anywhere on the scaffold that no child consumes clears focus from the text
                // fields.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        onBackPressed = onBackPressed,
        title = stringResource(id = R.string.contact_form_header),
    ) {
        // These flags are owned here and passed with setter lambdas, so the content can change
        // them without holding state itself. They survive recomposition but reset when this
        // composable leaves composition.
        ContactScreenContent(
            state,
            action,
            context,
            showSendPhotoDialog,
            { v -> showSendPhotoDialog = v },
            showWrongExtensionDialog,
            { v -> showWrongExtensionDialog = v },
            capturing,
            { v -> capturing = v }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
        // Renders a default ContactState with no-op callbacks, so the preview needs no view model
        // or navigation.
        ContactScreen(
            state = ContactState(),
            action = {},
            onBackPressed = {},
            onSuccess = {}
        )
    }
}

@Composable
@Suppress("LongMethod")
fun ContactInfoView(
    state: ContactState,
    action: ContactAction.() -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = marginPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelledItem(
            label = stringResource(id = R.string.contact_with_email_mandatory),
            errorText = state.emailErrorMessage?.let { stringResource(id = it) } ?: "",
            style = defaultTextStyle
        ) {
            ContactFieldsContent(
                state = state,
                action = action
            )
        }
        SpacerRegular()
        // The field shows state.lastName and only sends OnLastNameChanged, so the typed text
        // appears only after the view model emits a new state.
        ClearableRoundedTextField(
            value = state.lastName,
            placeholder = stringResource(id = R.string.lastNameTextfield),
            onValueChanged = { action(ContactAction.OnLastNameChanged(it)) },
        )
        SpacerRegular()
        ClearableRoundedTextField(
            value = state.firstName,
            placeholder = stringResource(id = R.string.firstNameTextfield),
            onValueChanged = { action(ContactAction.OnFirstNameChanged(it)) },
        )
    }
}
