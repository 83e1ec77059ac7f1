/*
 * Saves the automatic-renewal and marketing-mail choices onto a copy of the locally stored user
 * and reports whether the update succeeded.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase

import com.welvetor.obbeza.common.model.user.CustomerControl
import com.welvetor.obbeza.common.model.user.CustomerMailPreferences
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class UpdateMarketingMailFlag @Inject constructor(
    private val userService: UserService,
) {
    suspend operator fun invoke(automaticRenewal: Boolean, acceptMailMarketing: Boolean): Boolean {
        // Without a local user nothing is sent and false is returned.
        val currentUser = userService.getLocalUser() ?: return false

        val user = currentUser.copy(
            customerControl = currentUser.customerControl.copy(hasAutomaticRenewal = automaticRenewal),
            customerMailPreferences = currentUser.customerMailPreferences.copy(allowMailMarketing = acceptMailMarketing)
        )

        // The Boolean from updateUser is returned unchanged.
        return userService.updateUser(user)
    }
}
