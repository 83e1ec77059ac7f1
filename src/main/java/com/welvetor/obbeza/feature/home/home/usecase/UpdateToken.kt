package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.notification.service.NotificationTokenService
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

/**
 * Update the user's notification token associated to its device
 * if this one is outdated.
 */
class UpdateToken @Inject constructor(
    private val notificationTokenService: NotificationTokenService,
    private val userService: UserService,
    private val logger: Logger,
) {
    suspend operator fun invoke() {
        // With no local user or no token (an empty one), nothing is updated and nothing is reported.
        val user = userService.getLocalUser() ?: return
        val token = notificationTokenService.getToken().takeIf { it.isNotEmpty() } ?: return

        // The user is updated only when the token changed, so repeated calls cause no remote
        // update.
        if (token != user.deviceTokenValue) {
            logger.d("Updating the user with a new token.")
            val updatedUser = user.copy(deviceTokenValue = token)
            userService.updateUser(updatedUser)
        }
    }
}
