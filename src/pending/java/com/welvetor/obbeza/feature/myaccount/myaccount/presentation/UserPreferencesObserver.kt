/*
 * Applies a loaded user-and-preferences result to the view-model state. On null it clears the
 * loader and logs an error. Every non-null call updates the state, but only the first one, guarded
 * by isInitialized, goes on to observe the user.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.GetUserDataAndPreferences

class UserPreferencesObserver(
    private val model: MyAccountViewModel,
) {
    suspend fun handle(userAndPreferencesData: GetUserDataAndPreferences.Result?) {
        if (userAndPreferencesData == null) {
            model.setLoader(MyAccountState.Loader.NONE)
            model.logger.e("Unable to load the user preferences.")
            return
        }

        val preferences = userAndPreferencesData.preferences
        model.updateState {
            copy(user = userAndPreferencesData.user, preferences = preferences)
        }

        // The user observation is started only once
        if (model.isInitialized) {
            return
        }
        model.isInitialized = true

        // collect suspends until the flow ends, so that first handle call stays suspended here,
        // copying each emitted user into the state.
        model.userService.observeUser.collect { user ->
            model.updateState { copy(user = user) }
        }
    }
}
