/*
 * Turns one-off events from the delete-account view model into navigation, and its only event
 * opens the deletion success screen.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

suspend fun DeleteAccountEventEffect(
    event: DeleteAccountViewModel.Event,
    navController: NavController,
) {
    when (event) {
        DeleteAccountViewModel.Event.GoToSuccessPage -> {
            navController.navigate(Screen.DeleteAccountSuccess)
        }
    }
}
