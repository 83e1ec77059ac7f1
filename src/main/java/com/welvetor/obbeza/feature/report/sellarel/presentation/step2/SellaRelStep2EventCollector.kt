/*
 * Turns the step-2 view model's events into navigation, pushing either the step-3 screen or the
 * success screen. Both destinations are built from the station and chosen sub category in the
 * state. That state is read at the moment the event arrives, so whatever it holds then is what
 * gets passed on.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toNav

internal class SellaRelStep2EventCollector(
    private val state: State<SellaRelStep2State>,
    private val navController: NavController,
) {
    suspend operator fun invoke(event: SellaRelStep2ViewModel.Event) {
        // With no sub category chosen, the event is dropped and nothing navigates.
        val subCategory = state.value.selectedSubCategory ?: return
        when (event) {
            SellaRelStep2ViewModel.Event.GoToNextPage -> {
                navController.navigate(
                    Screen.SellaRelStep3(
                        stationId = state.value.stationId,
                        stationName = state.value.stationName,
                        subCategory = subCategory.toNav(),
                    ),
                )
            }

            is SellaRelStep2ViewModel.Event.GoToSuccessPage -> {
                navController.navigate(
                    Screen.SellaRelSuccess(
                        stationId = state.value.stationId,
                        stationName = state.value.stationName,
                        subCategory = subCategory.toNav(),
                    ),
                )
            }
        }
    }
}
