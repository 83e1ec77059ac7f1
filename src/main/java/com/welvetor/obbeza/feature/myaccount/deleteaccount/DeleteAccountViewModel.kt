/*
 * Runs the delete-account screen. Checkbox actions store the two confirmation flags in state. A
 * click on the call to action starts a background deletion request, and a true result logs the
 * user out before the callback runs. The callback then clears the in-flight flag and either emits
 * the success navigation event or logs an error.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val logger: Logger,
    private val userService: UserService,
) : BaseViewModel<DeleteAccountState, DeleteAccountViewModel.Event>(
    DeleteAccountState(),
) {

    /**
     * These are one-off events for the screen layer, which DeleteAccountEventEffect turns into
     * navigation.
     */
    sealed interface Event {
        data object GoToSuccessPage : Event
    }

    internal fun onAction(action: DeleteAccountAction) {
        when (action) {
            is DeleteAccountAction.OnAllInvoicesPaidChecked -> {
                updateState { copy(hasAllInvoicesPaidChecked = action.isChecked) }
            }
            is DeleteAccountAction.OnNoActiveSubscriptionChecked -> {
                updateState { copy(hasNoActiveSubscriptionChecked = action.isChecked) }
            }
            DeleteAccountAction.OnCtaClicked -> {
                // The flag is set before the request and cleared in the result callback for both
                // true and false results, so it spans exactly the pending call.
                updateState { copy(inFlight = true) }
                // Once the deletion is requested, the session is cleared as logging out does.
                runCoroutineIO(
                    block = { userService.requestUserDeletion().also { if (it) userService.logout() } },
                ) { success ->
                    updateState { copy(inFlight = false) }
                    if (success) {
                        sendEvent(Event.GoToSuccessPage)
                    } else {
                        logger.e("Error when requesting account deletion.")
                    }
                }
            }
        }
    }

}
