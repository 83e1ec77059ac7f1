/*
 * Maps each login view-model event to a navigation action on the NavController passed to the
 * constructor.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.safePopBackStack

class LoginEventHandler(
    private val navController: NavController
) {

    suspend operator fun invoke(event: LoginViewModel.Event) {
        when (event) {
            // The home-screen event goes back by popping the current entry instead of pushing a
            // home destination.
            LoginViewModel.Event.GoToHomeScreen -> navController.safePopBackStack()
            LoginViewModel.Event.GoToResetPasswordScreen -> navController.navigate(Screen.ResetPassword)
        }
    }

}
