/*
 * Changes the signed-in user's password and turns the service outcome into a screen-level Result.
 * It reads the local user and its login, asks UserService to change the password, and on success
 * logs in again with the new password before reporting SUCCESS.
 */
package com.welvetor.obbeza.feature.home.modifypassword.usecase

import com.welvetor.obbeza.feature.user.service.UserService

import javax.inject.Inject

class ChangePassword @Inject constructor(
    private val userService: UserService,
) {

    enum class Result {
        SUCCESS,
        ERROR_CHANGING_PASSWORD,
        TECHNICAL_ERROR,
        PASSWORD_ALREADY_USED
    }

    suspend operator fun invoke(newPassword: String): Result {
        // A missing local user and a null login both end as TECHNICAL_ERROR, so changePassword is
        // never called without a login.
        val user = userService.getLocalUser() ?: return Result.TECHNICAL_ERROR
        val login = user.login ?: return Result.TECHNICAL_ERROR
        val changePasswordResult = userService.changePassword(login, newPassword)
        // With no else branch, a new ChangePasswordResult case stops this when from compiling
        // until it is mapped.
        return when (changePasswordResult) {
            UserService.ChangePasswordResult.Success -> {
                // Log in again with the new credentials
                userService.login(login, newPassword)
                Result.SUCCESS
            }
            UserService.ChangePasswordResult.Failure -> Result.ERROR_CHANGING_PASSWORD
            UserService.ChangePasswordResult.TechnicalError -> Result.TECHNICAL_ERROR
            UserService.ChangePasswordResult.PasswordAlreadyUsed -> Result.PASSWORD_ALREADY_USED
        }
    }
}
