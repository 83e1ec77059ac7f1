/*
 * Suspends while the check service checks the OTP typed in the view model's current state against
 * the new phone number in its server form.
 */
package app.lambdas.screen

import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel

internal suspend fun checkOtpSuspend(viewModel: TypeOptViewModel) =
  viewModel.checkService.checkMobileOtp(
    otp = viewModel.currentState.typedOtp,
    phoneNumber = viewModel.args.newPhoneNumber.serverPhoneNumber,
  )
