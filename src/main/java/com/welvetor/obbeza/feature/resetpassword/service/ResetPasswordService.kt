/*
 * Contract for asking a password reset for a login, reporting only success or failure.
 */
package com.welvetor.obbeza.feature.resetpassword.service

interface ResetPasswordService {

    suspend fun resetPassword(login: String): Result

    sealed interface Result {
        data object Success : Result
        data object Error : Result
    }
}
