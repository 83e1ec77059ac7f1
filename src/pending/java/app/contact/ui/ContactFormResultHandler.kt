/*
 * Stores the loaded categories in the view model on success; on failure, updates state with
 * ContactFormAction(27) and logs an error.
 */
package app.contact.ui

import app.ui.compose5.ContactFormAction
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.contact.usecase.GetContactForm

internal fun handleContactFormResult(resultValue: GetContactForm.Result, viewModel: ContactViewModel) {
  when (resultValue) {
    is GetContactForm.Result.Success -> {
      viewModel.updateState(ContactStateMapper(resultValue, 4))
    }
    GetContactForm.Result.Error -> {
      viewModel.updateState(ContactFormAction(27))
      viewModel.logger.e("Error while loading contact form!")
    }
  }
}
