/*
 * Follows the same flow as OtpResultCollector but passes mode 1, so the outcome lands in the
 * e-mail check result field. On SUCCESS, the OTP dialogs close and the user is saved.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel
import com.welvetor.obbeza.feature.user.service.CheckService

@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class OtpResultCollectorVariant(private val model: ModifyUserViewModel) : suspend (CheckService.CheckResult) -> Unit {
    override suspend operator fun invoke(result: CheckService.CheckResult) {
        with(model) {
            val isError = when (result) {
                CheckService.CheckResult.WRONG_OTP -> true
                CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS -> true
                else -> false
            }
            // Every result is recorded here before the SUCCESS branch runs, so the dialogs close
            // and saving starts only after the state reflects the check.
            updateState(CheckResultStateUpdate(result, isError, 1))
            if (result == CheckService.CheckResult.SUCCESS) {
                closeOptDialogs()
                saveUser()
            }
        }
    }
}
