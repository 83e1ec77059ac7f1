/*
 * Turns a view-model event into navigation: on GoToSuccessPage it builds the success route from
 * the current state and navigates to it.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel.Event
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toNav

suspend fun SuccessNavigationCollector(
    event: Event,
    state: State<SellaRelStep3State>,
    navController: NavController,
) {
    when (event) {
        // A null subcategory skips navigation; toNav converts it back to its route form.
        Event.GoToSuccessPage -> state.value.selectedSubCategory?.let { subCategory ->
            Screen.SellaRelSuccess(
                stationId = state.value.stationId,
                stationName = state.value.stationName,
                subCategory = subCategory.toNav(),
                description = state.value.description,
                dockingId = state.value.dockingId,
            ).let { navController.navigate(it) }
        }
    }
}
