/*
 * Returns true only when a user is logged in and the user fetch succeeds. Otherwise it returns
 * false without fetching.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class LoadUserIfConnected @Inject constructor(private val userService: UserService) {
    suspend operator fun invoke(): Boolean {
        return if(userService.isUserLogged()) {
            userService.fetchUser() is FetchedResponse.Success
        } else false
    }
}
