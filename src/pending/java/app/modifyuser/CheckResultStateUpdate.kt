/*
 * Builds the state reducer for an OTP check result. It copies the state with isLoading off, sets
 * checkError from the caller's flag, and stores a one-shot event in either the mobile or the
 * e-mail check result field.
 */
package app.modifyuser

import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.user.service.CheckService

// ---------------------------------------------------------------------------
// Shared state-update body for mobile and email check result collectors
// ---------------------------------------------------------------------------
@Suppress("unused", "NOTHING_TO_INLINE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class CheckResultStateUpdate(
    private val result: CheckService.CheckResult,
    private val isError: Boolean,
    private val mode: Int
) : (ModifyUserState) -> ModifyUserState {
    /**
     * Mode 0 writes the mobile field and any other mode writes the e-mail field. The event holds
     * true only for TOO_MANY_FAILED_ATTEMPTS, so WRONG_OTP with mode 1 stores SingleEvent(false)
     * in the e-mail field and sets checkError to true.
     */
    override fun invoke(it: ModifyUserState): ModifyUserState = when (mode) {0 -> it.copy(mobileNumberCheckResult = SingleEvent(result == CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS), checkError = isError, isLoading = false)
        else -> it.copy(emailCheckResult = SingleEvent(result == CheckService.CheckResult.TOO_MANY_FAILED_ATTEMPTS), checkError = isError, isLoading = false) }
}
