/*
 * Turns the view model's one-shot events into navigation; OpenSearchPage opens the Search screen
 * with fixed boolean arguments.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class OpenSearchPageCollector(private val navController: NavController) {

    suspend fun emit(event: ModifyUserViewModel.Event) {
        when (event) {
            ModifyUserViewModel.Event.OpenSearchPage -> {
                navController.navigate(Screen.Search(false, false, false, true))
            }
        }
    }
}
