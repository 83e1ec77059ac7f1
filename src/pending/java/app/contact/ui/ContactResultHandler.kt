/*
 * Turns the outcome of a contact send into a form update. Success sets the after-sending message
 * action. Error sets the wrong-input snackbar action and also writes an error line to the view
 * model's logger.
 */
package app.contact.ui

import app.ui.compose5.ContactFormAction
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.contact.usecase.SendContactRequest

/**
 * Updates the contact state after a send attempt; failures are also logged.
 */
suspend fun ContactResultHandler(
    result: SendContactRequest.Result,
    viewModel: ContactViewModel,
) {
    when (result) {
        SendContactRequest.Result.Success -> {
            viewModel.updateState { ContactFormAction.MsgAfterSendingContactForm }
        }
        SendContactRequest.Result.Error -> {
            viewModel.updateState { ContactFormAction.ShowWrongInputFieldsSnackbar }
            viewModel.logger.e("Error while sending contact request!")
        }
    }
}
