/*
 * Sends a password reset for a login to the server and folds the outcome into the two-state
 * result. The request body comes from the injected use case, the call runs through the shared HTTP
 * caller, and error bodies are parsed into a typed error before being mapped. An unknown user and
 * a successful call both end as success.
 */
package com.welvetor.obbeza.feature.resetpassword.service

import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.error.parseErrorBody
import com.welvetor.obbeza.feature.resetpassword.service.api.ResetPasswordApi
import com.welvetor.obbeza.feature.resetpassword.usecase.CreateResetPasswordRequest
import javax.inject.Inject

class ResetPasswordServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val resetPasswordApi: ResetPasswordApi,
    private val createResetPasswordRequest: CreateResetPasswordRequest,
) : ResetPasswordService {

    override suspend fun resetPassword(login: String): ResetPasswordService.Result {
        val request = createResetPasswordRequest.invoke(login = login)
        // The success payload is discarded because transform returns Unit, so only success versus
        // the parsed error type matters.
        val response = safeHttpCaller.call(
            action = { resetPasswordApi.resetPassword(request) },
            transform = { },
            manageErrorBody = { parseErrorBody(it.errorBody()) },
        )

        return when (response) {
            is FetchedResponse.Error -> {
                // An unknown user is reported as success so the screen does not reveal which accounts exist
                if (response.error.errorType == ErrorTypeFromErrorBody.UnknownUser) {
                    ResetPasswordService.Result.Success
                } else {
                    // Any error type other than an unknown user becomes Error.
                    ResetPasswordService.Result.Error
                }
            }

            is FetchedResponse.Success -> ResetPasswordService.Result.Success
        }
    }
}
