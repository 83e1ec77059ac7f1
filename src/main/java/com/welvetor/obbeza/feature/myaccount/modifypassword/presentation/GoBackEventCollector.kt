/*
 * Turns a ModifyPasswordViewModel event into navigation: a GoBack event pops the given
 * NavController's back stack through safePopBackStack.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.safePopBackStack

class GoBackEventCollector(private val navController: NavController) {
    suspend operator fun invoke(event: ModifyPasswordViewModel.Event) {
        when (event) {
            is ModifyPasswordViewModel.Event.GoBack -> safePopBackStack(navController = navController)
        }
    }
}
