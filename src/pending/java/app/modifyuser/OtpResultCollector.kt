/*
 * Collects OTP check results for the mobile number. Each result becomes a state update through
 * CheckResultStateUpdate with mode 0. Only SUCCESS then closes the OTP dialogs and saves the user.
 */
package app.modifyuser

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel
import com.welvetor.obbeza.feature.user.service.CheckService

@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class OtpResultCollector(private val model: ModifyUserViewModel) : suspend (CheckService.CheckResult) -> Unit {
    override suspend operator fun invoke(result: CheckService.CheckResult) {
        with(model) {
            // Only WRONG_OTP and TOO_MANY_FAILED_ATTEMPTS count as errors. Every other result,
            // SUCCESS included, sets checkError to false.
            val isError = when (result) {
                CheckService.CheckResult.WRONG_OTP -> true
                CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS -> true
                else -> false
            }
            updateState(CheckResultStateUpdate(result, isError, 0))
            if (result == CheckService.CheckResult.SUCCESS) {
                closeOptDialogs()
                saveUser()
            }
        }
    }
}
