/*
 * Writes the given address fields onto the locally stored user, along with a preferred card
 * support derived from the chosen unlock mean, then saves the result through UserService and
 * returns its boolean outcome.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase

import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.common.model.user.CustomerPreferences.PreferredCardSupport
import com.welvetor.obbeza.feature.user.service.UserService

import javax.inject.Inject

class UploadUser @Inject constructor(
    private val userService: UserService,
) {
    suspend operator fun invoke(
        selectedUnlockMean: UnlockMean,
        address1: String,
        address2: String,
        address3: String,
        zipCode: String,
        city: String,
    ): Boolean {
        // With no local user there is nothing to update, so the call returns false and updateUser
        // is never reached.
        val localUser = userService.getLocalUser() ?: return false

        val updatedUser = localUser.copy(
            address1 = address1,
            address2 = address2,
            address3 = address3,
            zipCode = zipCode,
            city = city,
            customerPreferences = localUser.customerPreferences.copy(
                preferredCardSupport = when (selectedUnlockMean) {
                    // The when has no else branch, so a new UnlockMean value must be mapped here
                    // before it compiles; for example, NAVIGO_CARD maps to NAVIGO and CODE to
                    // OTHER.
                    UnlockMean.NFC_ANDROID, UnlockMean.NFC_IOS -> PreferredCardSupport.NFC
                    UnlockMean.NAVIGO_CARD -> PreferredCardSupport.NAVIGO
                    UnlockMean.ALREADY_OWNED_OBBEZA_CARD -> PreferredCardSupport.OBBEZA
                    UnlockMean.CODE, UnlockMean.BUY_OBBEZA_CARD, UnlockMean.BOTH_CARDS -> PreferredCardSupport.OTHER
                }
            )
        )

        return userService.updateUser(updatedUser)
    }
}
