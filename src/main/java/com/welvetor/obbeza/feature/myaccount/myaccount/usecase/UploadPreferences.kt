/*
 * Applies account preference choices: upload copies mail, push and renewal flags from
 * UploadedPreferences into the local user and sends it through UserService, while the
 * favorite-station notification flag goes only to key-value storage.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase

import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.myaccount.myaccount.model.UploadedPreferences
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class UploadPreferences @Inject constructor(
    private val userService: UserService,
    private val dataStore: KeyValueStorage,
) {

    suspend fun updateNotificationFavoriteStation(notify: Boolean) {
        // This flag is kept on the device under its own key, and upload never touches it.
        dataStore.storeBoolean(key = "notificationFavoriteStations", value = notify)
    }

    suspend fun upload(preferences: UploadedPreferences): Boolean {
        // With no local user, nothing is sent and the upload reports false.
        val currentUser = userService.getLocalUser() ?: return false

        val updatedTerms = currentUser.customerMailPreferences.copy(
            allowMailEndOfUsage = preferences.mailTripEnd,
            allowMailMarketing = preferences.mailNews,
        )
        val updatedPersonalData = currentUser.customerPushPreferences.copy(
            allowPushEndOfUsage = preferences.notificationTripEnd,
            allowPushRunningRace = preferences.notificationCurrentTrip,
        )

        val updatedPayment = currentUser.customerControl.copy(hasAutomaticRenewal = preferences.hasAutomaticRenewal)

        // Other user fields carry over through copy, and the Boolean from updateUser becomes the
        // result.
        return userService.updateUser(
            currentUser.copy(
                customerControl = updatedPayment,
                customerMailPreferences = updatedTerms,
                customerPushPreferences = updatedPersonalData,
            ),
        )
    }
}
