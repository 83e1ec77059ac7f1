/*
 * Implements the user service against remote HTTP APIs, with every request wrapped by
 * SafeHttpCaller into a FetchedResponse of Success or Error. A successful login stores the token
 * in secured key-value storage, and the logged-in state depends only on that stored token. The
 * user is held in an in-memory cache and mirrored into a state flow. fetchUser and a successful
 * updateUser fill the cache. A 401 from fetchUser, or an explicit disconnect, goes through
 * clearSession, which removes the token, the cache and the flow value together.
 */
package com.welvetor.obbeza.feature.user.service

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.network.ErrorInfo
import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.common.network.FetchedResponse.Error
import com.welvetor.obbeza.core.common.network.FetchedResponse.Success
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.core.storage.di.StorageSecured
import com.welvetor.obbeza.core.network.error.parseErrorBody
import com.welvetor.obbeza.feature.user.service.api.AuthenticatedUserApi
import com.welvetor.obbeza.feature.user.service.api.SecuredApi
import com.welvetor.obbeza.feature.user.service.api.UserApi
import com.welvetor.obbeza.feature.user.service.api.dto.ChangePasswordRequestDto
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserRequestDto
import com.welvetor.obbeza.feature.user.service.api.dto.TokenRequest
import com.welvetor.obbeza.feature.user.service.api.dto.toDto
import com.welvetor.obbeza.feature.user.service.api.dto.toModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * login stores the token under this key, isUserLogged checks it and clearSession deletes it, so
 * all three must use the same key.
 */
private const val keyToken = "userToken"

class UserServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val userApi: UserApi,
    private val authenticatedUserApi: AuthenticatedUserApi,
    private val securedApi: SecuredApi,
    @StorageSecured private val storage: KeyValueStorage
) : UserService {

    /**
     * Null until fetchUser or updateUser succeeds, and reset to null by clearSession; every read
     * and write goes through synchronized(lock).
     */
    private var cachedUser: User? = null

    // Guards cachedUser
    private val lock = Boolean

    /**
     * Set right after cachedUser changes, so observers get the new user after a fetch or update
     * and null after clearSession.
     */
    override val observeUser = MutableStateFlow<User?>(null)

    /**
     * Only checks that a token is stored, not that the server still accepts it; fetchUser finds an
     * expired token through a 401.
     */
    override suspend fun isUserLogged(): Boolean {
        return storage.doesStringExist(keyToken)
    }

    /**
     * The cached value is read under the lock, and the lock is released before any suspending
     * call; on a cache miss fetchUser makes the request and fills the cache.
     */
    override suspend fun getOrFetchUser(): FetchedResponse<User> {
        synchronized(lock) { cachedUser }?.let {
            return Success(it)
        }
        return fetchUser()

    }

    override fun getLocalUser(): User? = synchronized(lock) { cachedUser }

    override suspend fun login(
        login: String,
        password: String
    ): UserService.LoginResult {
        // Listing 404 and 401 as managed keeps their HTTP code in the Error, so the branch below
        // can tell bad credentials apart from other failures.
        val response = safeHttpCaller.call(
            action = { userApi.login(TokenRequest(login, password)) },
            transform = { it },
            managedHttpErrorCodes = setOf(404, 401)
        )
        when (response) {
            is Error -> {
                // Both codes mean wrong credentials; any other Error maps to TechnicalError.
                if (response.error.httpCode == 404 || response.error.httpCode == 401) {
                    return UserService.LoginResult.WrongLogin
                }
                return UserService.LoginResult.TechnicalError
            }

            is Success -> {
                // The token is stored before Success is returned, so isUserLogged is true right
                // away; the user itself is not fetched here.
                storage.storeString(keyToken, response.value.token)
                return UserService.LoginResult.Success
            }
        }
    }

    override suspend fun register(
        registerUserRequestDto: RegisterUserRequestDto
    ): UserService.RegisterResult {
        // The error body is parsed into an errorType, and only LoginAlreadyExists is told apart;
        // every other Error becomes TechnicalError.
        val response = safeHttpCaller.call(
            action = { securedApi.register(registerUserRequestDto) },
            transform = { it },
            manageErrorBody = { parseErrorBody(it.errorBody()) }
        )
        return when (response) {
            is Error -> {
                when (response.error.errorType) {
                    ErrorTypeFromErrorBody.LoginAlreadyExists -> UserService.RegisterResult.LoginAlreadyExists
                    else -> UserService.RegisterResult.TechnicalError
                }
            }

            is Success -> UserService.RegisterResult.Success
        }
    }

    override suspend fun fetchUser(): FetchedResponse<User> {
        val response = safeHttpCaller.call(
            action = { authenticatedUserApi.getUser() },
            transform = { it.toModel() },
            managedHttpErrorCodes = setOf(401)
        )
        if (response is Error) {
            // A 401 means the stored token is refused, so the whole session is cleared and the
            // caller gets a new Error carrying the 401 and "Expired token.". Other errors are
            // returned unchanged and leave the cache as it was.
            if (response.error.httpCode == 401) {
                clearSession()
                return Error(
                    ErrorInfo(
                        httpCode = response.error.httpCode,
                        message = "Expired token."
                    )
                )
            }
        }
        if (response is Success) {
            val user = response.value
            synchronized(lock) {
                cachedUser = user
            }
            observeUser.value = user
            return response
        } else {
            return response
        }
    }

    override suspend fun updateUser(user: User): Boolean {
        val response = safeHttpCaller.call(
            action = {
                authenticatedUserApi.updateUser(
                    userDto = user.toDto()
                )
            },
            transform = { it.toModel() }
        )
        // The user sent is cached only if the call succeeds and the server's success flag is true;
        // otherwise the cache and the flow keep the previous user.
        if (response is Success && response.value.success) {
            synchronized(lock) {
                cachedUser = user
            }
            observeUser.value = user
            return true
        } else return false
    }

    /**
     * Any Success counts, whatever its body holds; the token and the cache are left untouched.
     */
    override suspend fun deleteAccount(): Boolean {
        return when (
            safeHttpCaller.call(
                action = { authenticatedUserApi.deleteAccount() },
                transform = { it }
            )
        ) {
            is Error -> false
            is Success -> true
        }
    }

    override suspend fun changePassword(
        login: String,
        newPassword: String
    ): UserService.ChangePasswordResult {
        // The transform keeps only the response's isSuccess flag, so Success(true) gives Success
        // and Success(false) gives Failure. An error body parsed as PasswordAlreadyUsed gives
        // PasswordAlreadyUsed, and every other Error gives TechnicalError.
        return safeHttpCaller.call(
            action = {
                authenticatedUserApi.changePassword(
                    ChangePasswordRequestDto(ChangePasswordRequestDto.Data(login = login, newPassword = newPassword))
                )
            },
            transform = { it.isSuccess },
            manageErrorBody = { parseErrorBody(it.errorBody()) }
        ).let {
            when (it) {
                is Error -> {
                    if (it.error.errorType == ErrorTypeFromErrorBody.PasswordAlreadyUsed) {
                        UserService.ChangePasswordResult.PasswordAlreadyUsed
                    } else {
                        UserService.ChangePasswordResult.TechnicalError
                    }
                }
                is Success -> {
                    if (it.value) {
                        UserService.ChangePasswordResult.Success
                    } else {
                        UserService.ChangePasswordResult.Failure
                    }
                }
            }
        }
    }

    /**
     * Logout is local only: no request is sent to the server.
     */
    override suspend fun disconnectUser() {
        clearSession()
    }

    /**
     * Used both by disconnectUser and by the 401 path in fetchUser, so isUserLogged stops finding
     * the token and getLocalUser returns null.
     */
    suspend fun clearSession() {
        storage.deleteString(keyToken)
        synchronized(lock) {
            cachedUser = null
        }
        observeUser.value = null
    }
}
