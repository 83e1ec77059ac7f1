/*
 * Builds the reset request body from a login, always pairing it with the fixed origin value this
 * app sends.
 */
package com.welvetor.obbeza.feature.resetpassword.usecase

import com.welvetor.obbeza.feature.resetpassword.service.dto.ResetPasswordRequest
import javax.inject.Inject

class CreateResetPasswordRequest @Inject constructor() {

    operator fun invoke(login: String): ResetPasswordRequest {
        return ResetPasswordRequest(
            login = login,
            origin = "MOBA",
        )
    }
}
