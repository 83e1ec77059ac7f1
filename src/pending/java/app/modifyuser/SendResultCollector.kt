/*
 * Handles the result of sending an OTP. Every result becomes a state update built by
 * SendResultStateUpdate with mode 0. After that update, the OTP dialogs close only when the
 * service reports too many failed attempts.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel
import com.welvetor.obbeza.feature.user.service.CheckService

// ---------------------------------------------------------------------------
// Send result collector lambda; closes the OTP dialogs after too many attempts
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class SendResultCollector(private val model: ModifyUserViewModel) : suspend (CheckService.SendResult) -> Unit {
    override suspend operator fun invoke(sendResult: CheckService.SendResult) {
        with(model) {
            val isFatal = sendResult == CheckService.SendResult.TOO_MANY_FAILED_ATTEMPTS
            // Only the fatal flag and the view model reach the update, not sendResult itself, so
            // all non-fatal results produce the same update.
            updateState(SendResultStateUpdate(model, isFatal, 0))
            if (isFatal) closeOptDialogs()
        }
    }
}
