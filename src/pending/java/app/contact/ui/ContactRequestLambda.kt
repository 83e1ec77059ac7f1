package app.contact.ui

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.contact.usecase.SendContactRequest

/**
 * Sends the contact request, taking the name from the logged-in user when known
 * and from the current form state otherwise.
 */
suspend fun ContactRequestLambda(
    viewModel: ContactViewModel,
    currentUser: User?,
    subject: String,
    message: String,
    customerEmail: String,
    topic: String,
    reference: String,
): SendContactRequest.Result? {
    // Without a logged-in user, both names come from the form state.
    val lastName = currentUser?.lastName ?: viewModel.currentState.lastName
    val firstName = currentUser?.firstName ?: viewModel.currentState.firstName
    // The internal code has no form fallback, so it is sent as null when no user is known.
    val customerInternalCode = currentUser?.customerInternalCode
    return viewModel.sendContactRequest(
        firstName = firstName,
        lastName = lastName,
        subject = subject,
        message = message,
        customerEmail = customerEmail,
        topic = topic,
        customerInternalCode = customerInternalCode,
        reference = reference
    )
}
