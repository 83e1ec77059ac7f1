/*
 * Turns a view model event into navigation: for GoToNextPage it opens the success screen and
 * passes the event's bike id, address and message on unchanged as route arguments.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class NavigateToSuccessLambda(
    private val navController: NavController
) {
    suspend operator fun invoke(event: RenraRoStep2ViewModel.Event) {
        when (event) {
            is RenraRoStep2ViewModel.Event.GoToNextPage -> {
                navController.navigate(
                    Screen.RenraRoSuccess(
                        bikeId = event.bikeId,
                        address = event.address,
                        message = event.message
                    )
                )
            }
        }
    }
}
