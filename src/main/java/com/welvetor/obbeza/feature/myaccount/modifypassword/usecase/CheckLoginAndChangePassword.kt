/*
 * Verifies the current password by logging in with it, then asks UserService to change the
 * password, and on success logs in again with the new one. The calls run in that order and stop at
 * the first non-success. A wrong login maps to WRONG_CURRENT_PASSWORD, a reused or failed change
 * maps to ERROR_CHANGING_PASSWORD, and a technical error from either call maps to TECHNICAL_ERROR.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.usecase

import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.feature.user.service.UserService.ChangePasswordResult
import com.welvetor.obbeza.feature.user.service.UserService.LoginResult
import javax.inject.Inject

class CheckLoginAndChangePassword @Inject constructor(
    private val userService: UserService,
) {
    suspend operator fun invoke(
        login: String,
        currentPassword: String,
        newPassword: String
    ): Result {
        when (userService.login(login = login, password = currentPassword)) {
            LoginResult.Success -> {
                when (userService.changePassword(login = login, newPassword = newPassword)) {
                    ChangePasswordResult.Success -> {
                        // Log in again with the new password
                        userService.login(login = login, password = newPassword)
                    }
                    ChangePasswordResult.PasswordAlreadyUsed -> {
                        return Result.ERROR_CHANGING_PASSWORD
                    }
                    ChangePasswordResult.Failure -> {
                        return Result.ERROR_CHANGING_PASSWORD
                    }
                    ChangePasswordResult.TechnicalError -> {
                        return Result.TECHNICAL_ERROR
                    }
                }
            }
            LoginResult.WrongLogin -> {
                return Result.WRONG_CURRENT_PASSWORD
            }
            LoginResult.TechnicalError -> {
                return Result.TECHNICAL_ERROR
            }
        }

        // Reached only through the change-success branch. The second login's result is ignored, so
        // SUCCESS is returned even if that re-login fails.
        return Result.SUCCESS
    }

    enum class Result {
        WRONG_CURRENT_PASSWORD,
        ERROR_CHANGING_PASSWORD,
        SUCCESS,
        TECHNICAL_ERROR
    }
}
