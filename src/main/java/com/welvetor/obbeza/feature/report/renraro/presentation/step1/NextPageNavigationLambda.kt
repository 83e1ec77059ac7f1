/*
 * Turns view model events into navigation, carrying bike id, address text and coordinate string
 * into the RenraRoStep2 route.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class NextPageNavigationLambda(
    internal val navController: NavController
) {
    suspend operator fun invoke(event: RenraRoStep1ViewModel.Event) {
        // Event is sealed with only GoToNextPage, so any new Event subtype needs a branch here.
        when (event) {
            is RenraRoStep1ViewModel.Event.GoToNextPage ->
                navController.navigate(
                    Screen.RenraRoStep2(
                        bikeId = event.bikeId,
                        address = event.address,
                        coordinates = event.coordinates
                    )
                )
        }
    }
}
