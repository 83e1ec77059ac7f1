/*
 * Handles send results the same way as SendResultCollector but passes mode 1 to
 * SendResultStateUpdate. The update is applied for every result, and the OTP dialogs close only
 * after TOO_MANY_FAILED_ATTEMPTS.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel
import com.welvetor.obbeza.feature.user.service.CheckService

// ---------------------------------------------------------------------------
// Send result collector lambda; closes the OTP dialogs after too many attempts
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class SendResultCollectorAlt(private val model: ModifyUserViewModel) : suspend (CheckService.SendResult) -> Unit {
    override suspend operator fun invoke(sendResult: CheckService.SendResult) {
        with(model) {
            val isFatal = sendResult == CheckService.SendResult.TOO_MANY_FAILED_ATTEMPTS
            // SendResultStateUpdate receives the view model and the flag but not the send result,
            // so any non-fatal result yields the same update.
            updateState(SendResultStateUpdate(model, isFatal, 1))
            if (isFatal) closeOptDialogs()
        }
    }
}
