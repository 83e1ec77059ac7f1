/*
 * Drives the contact form screen. onAction turns each UI action into a new ContactState, Init
 * loads the category tree and, for a logged-in user, their profile, and the send action validates
 * the form before submitting it. All changes go through updateState and are read back through
 * currentState, so validation writes its error flags before hasError is checked. Each network path
 * clears its own in-flight flag on success, on a returned error result and in its onError handler.
 */
package com.welvetor.obbeza.contact.presentation

import androidx.lifecycle.viewModelScope
import com.welvetor.obbeza.contact.usecase.GetContactForm
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.contact.usecase.SendContactRequest
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.usecase.IsEmailValid
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContactViewModel @Inject constructor(
    private val isEmailValid: IsEmailValid,
    private val userService: UserService,
    private val getContactForm: GetContactForm,
    private val logger: Logger,
    private val sendContactRequest: SendContactRequest,
) : BaseViewModel<ContactState, Unit>(
    initialState = ContactState()
) {

    /**
     * Editing a field clears only that field's error flag, so the remaining errors stay visible
     * until the next send.
     */
    internal fun onAction(action: ContactAction) {
        when (action) {
            is ContactAction.OnMessageChanged -> updateState {
                copy(
                    message = action.message,
                    isMessageError = false
                )
            }
            ContactAction.OnSendClicked -> onSendClicked()
            is ContactAction.OnEmailChanged -> updateState {
                copy(
                    email = action.email,
                    emailErrorMessage = null
                )
            }

            is ContactAction.OnFirstNameChanged -> updateState { copy(firstName = action.firstName) }
            is ContactAction.OnLastNameChanged -> updateState { copy(lastName = action.lastName) }
            is ContactAction.OnCategorySelected -> updateState {
                // A new category makes the old subcategory and item meaningless, so both are
                // cleared along with all three of their error flags.
                copy(
                    selectedCategory = action.category,
                    selectedItem = null,
                    selectedSubCategory = null,
                    isSubCategoryError = false,
                    isCategoryError = false,
                    isItemError = false

                )
            }
            is ContactAction.OnItemSelected -> updateState {
                copy(
                    selectedItem = action.item,
                    isItemError = false
                )
            }
            is ContactAction.OnSubCategorySelected -> updateState {
                // The item depends on the subcategory, so its error flag is reset here too, while
                // the selected item itself is kept.
                copy(
                    selectedSubCategory = action.subCategory,
                    isSubCategoryError = false,
                    isItemError = false
                )
            }
            // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
            ContactAction.Init -> viewModelScope.launch {
                getAndDisplayData()
            }
        }
    }

    private fun onSendClicked() {
        // Every error flag is recomputed at once. For example, a blank message with no category
        // gives isMessageError and isCategoryError true, and the method stops at the hasError
        // check.
        updateState {
            copy(
                isMessageError = message.isBlank(),
                emailErrorMessage = when {
                    // A logged-in user's email comes from their profile (see below), so the typed
                    // email is not checked. For a guest, "" maps to input_error_empty, and a
                    // non-empty string that isEmailValid rejects maps to input_error_email.
                    isConnected -> null
                    email.isEmpty() -> R.string.input_error_empty
                    !isEmailValid(email) -> R.string.input_error_email
                    else -> null
                },
                isCategoryError = selectedCategory == null,
                isSubCategoryError = selectedSubCategory == null,
                isItemError = selectedItem == null
            )
        }

        // This relies on currentState already holding the flags written just above.
        if (currentState.hasError) return
        updateState { copy(inFlightSend = true) }

        val user = currentState.user

        val contactCategory = currentState.selectedCategory?.value ?: return
        val subContactCategory = currentState.selectedSubCategory?.value ?: return
        val contactItem = currentState.selectedItem?.value ?: return
        // Profile values take precedence over the typed fields. A guest sends the typed values and
        // no customerId.
        val email = user?.email ?: currentState.email
        val message = currentState.message

        runCoroutineIO(
            block = {
                when (
                    sendContactRequest(
                        firstName = user?.firstName ?: currentState.firstName,
                        name = user?.lastName ?: currentState.lastName,
                        email = email,
                        category = contactCategory,
                        subCategory = subContactCategory,
                        specificCase = contactItem,
                        customerId = user?.customerInternalCode,
                        description = message
                    )
                ) {
                    // SingleEvent(true) lets the screen show the success dialog once, without
                    // showing it again when the state is re-emitted.
                    SendContactRequest.Result.Success -> updateState {
                        copy(inFlightSend = false, showSuccessDialog = SingleEvent(true))
                    }
                    // A returned Error only clears the spinner. No message is set in state.
                    SendContactRequest.Result.Error -> updateState { copy(inFlightSend = false) }
                }
            },
            onError = {
                logger.e(it)
                updateState { copy(inFlightSend = false) }
            }
        )
    }

    /**
     * Sets inFlight before starting the load. Every exit path below resets it.
     */
    private fun getAndDisplayData() {
        updateState { copy(inFlight = true) }
        runCoroutineIO(
            block = {
                // A failed load throws to the error handler below, which clears inFlight.
                val isConnected = userService.isUserLogged()
                val categories = when (val result = getContactForm.execute(isConnected)) {
                    is GetContactForm.Result.Success -> result.contactCategories
                    GetContactForm.Result.Error -> throw IllegalStateException("Contact form not loaded")
                }
                updateState {
                    copy(
                        contactCategories = categories
                    )
                }

                if (isConnected) {
                    // The profile is fetched only after the categories are stored, so a profile
                    // failure still leaves the form usable while inFlight is cleared by onError.
                    val user = when (val response = userService.fetchUser()) {
                        is FetchedResponse.Success -> response.value
                        is FetchedResponse.Error -> throw IllegalStateException(response.error.message)
                    }
                    updateState { copy(user = user) }
                }
                updateState { copy(inFlight = false) }
            },
            onError = {
                logger.e(it)
                updateState { copy(inFlight = false) }
            }
        )
    }
}
