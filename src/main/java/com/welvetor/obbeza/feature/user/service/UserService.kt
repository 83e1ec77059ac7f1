package com.welvetor.obbeza.feature.user.service

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserRequestDto
import kotlinx.coroutines.flow.StateFlow

/**
 * This service contains common methods for all users.
 * It has access to the local state of user.
 *
 */
interface UserService {

    /**
     * The current user information. It has immediate access to the local state.
     *
     */
    fun getLocalUser(): User?

    val observeUser: StateFlow<User?>

    val user: StateFlow<User?> get() = observeUser

    /**
     * Is there a user currently logged in?
     *
     */
    suspend fun isUserLogged(): Boolean

    /**
     * Perform an HTTP request to get user info.
     */
    suspend fun fetchUser(): FetchedResponse<User>

    suspend fun getOrFetchUser(): FetchedResponse<User>

    /**
     * WrongLogin is kept apart from TechnicalError so callers can tell rejected credentials from a
     * failed request.
     */
    suspend fun login(login: String, password: String): LoginResult

    suspend fun updateUser(user: User): Boolean

    /**
     * LoginAlreadyExists lets callers report a taken login separately from a TechnicalError.
     */
    suspend fun register(registerUserRequestDto: RegisterUserRequestDto): RegisterResult

    suspend fun changePassword(login: String, newPassword: String): ChangePasswordResult

    suspend fun deleteAccount(): Boolean

    suspend fun disconnectUser()

    suspend fun logout() = disconnectUser()

    suspend fun saveUser(user: User): Boolean = updateUser(user)

    suspend fun requestUserDeletion(): Boolean = deleteAccount()

    enum class LoginResult {
        Success,
        WrongLogin,
        TechnicalError,
    }

    enum class RegisterResult {
        Success,
        TechnicalError,
        LoginAlreadyExists
    }

    /**
     * Failure, TechnicalError and PasswordAlreadyUsed are distinct outcomes that callers can
     * handle separately.
     */
    enum class ChangePasswordResult {
        Success,
        Failure,
        TechnicalError,
        PasswordAlreadyUsed
    }
}
