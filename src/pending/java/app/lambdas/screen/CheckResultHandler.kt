/*
 * Applies a check outcome to TypeOpt screen state, and advances to the next page only on SUCCESS.
 */
package app.lambdas.screen

import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.user.service.CheckService

class CheckResultHandler(
    val viewModel: TypeOptViewModel,
) {
    suspend fun handle(status: CheckService.CheckResult) {
        val isSuccess = status == CheckService.CheckResult.SUCCESS
        // In branch 0, a failure clears the typed OTP and puts focus back on the code field.
        viewModel.updateState(
            StateUpdater(isSuccess, 0),
        )
        if (isSuccess) viewModel.updateUserAndGoToNextPage()
    }
}
