/*
 * Logs in through the user service and fetches the user only after a successful login, folding
 * both steps into one three-way result. A login that succeeds followed by a failed fetch reports
 * TechnicalError.
 */
package com.welvetor.obbeza.feature.onboarding.login.usecase

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class LoginAndFetchUser @Inject constructor(private val userService: UserService) {

    suspend fun execute(login: String, password: String): Result {
        return when (userService.login(login, password)) {
            UserService.LoginResult.Success -> fetchUser()
            UserService.LoginResult.WrongLogin -> Result.WrongLogin
            UserService.LoginResult.TechnicalError -> Result.TechnicalError
        }
    }

    /**
     * Any fetch error counts as a technical error, and the fetched user is not returned from here.
     */
    private suspend fun fetchUser(): Result {
        return when (userService.fetchUser()) {
            is FetchedResponse.Error -> Result.TechnicalError
            is FetchedResponse.Success -> Result.Success
        }
    }

    enum class Result {
        Success,
        WrongLogin,
        TechnicalError
    }
}
