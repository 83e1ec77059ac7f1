/*
 * Turns the view model's GoToNextPage event into navigation to step 2, passing the id and name of
 * the selected station. With no selection, nothing happens.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class GoToNextPageLambda(
    private val state: State<SellaRelStep1State>,
    private val navController: NavController,
) {
    suspend operator fun invoke(event: SellaRelStep1ViewModel.Event) {
        when (event) {
            is SellaRelStep1ViewModel.Event.GoToNextPage -> {
                // The state is read when the event arrives, so this sees the latest selection
                // rather than the one at construction.
                state.value.selectedStation?.let {
                    navController.navigate(
                        Screen.SellaRelStep2(
                            stationId = it.id,
                            stationName = it.name,
                        ),
                    )
                }
            }
        }
    }
}
