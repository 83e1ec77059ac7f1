package app.contact.ui

import com.welvetor.obbeza.contact.presentation.ContactViewModel

/**
 * Runs getContactForm with the view model's current connection flag and returns its result.
 */
internal suspend fun loadContactForm(viewModel: ContactViewModel) = viewModel.getContactForm.execute(viewModel.currentState.isConnected)
