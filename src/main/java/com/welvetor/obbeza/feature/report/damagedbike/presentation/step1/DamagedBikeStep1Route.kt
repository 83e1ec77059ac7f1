/*
 * Wires the first damaged-bike report step to navigation: the Hilt view model's state feeds the
 * screen, a sub-category tap goes back to the view model, and the call to action opens step 2 with
 * the bike, the chosen sub-category and the other bike ids.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toNav

@Composable
fun DamagedBikeStep1Route(
    navController: NavController,
    bikeId: String,
    bikeIds: List<String>? = emptyList()
) {
    val stateViewModel: DamagedBikeStep1ViewModel = hiltViewModel()
    // Collection follows the lifecycle, so the screen stops receiving state while the lifecycle is
    // below started.
    val state by stateViewModel.flowState.collectAsStateWithLifecycle()
    DamagedBikeStep1Screen(
        state = state,
        onBackPressed = navController::popBackStack,
        onSelectedSubCategory = stateViewModel::onSubCategorySelected,
        onCtaClicked = {
            navController.navigateToDamagedBikeStep2(bikeId, bikeIds, state.selectedSubCategory)
        },
        bikeId
    )
}

/**
 * Step 2 of the report on [bikeId] for the chosen sub-category; the problems already reported on
 * that bike go along.
 */
internal fun NavController.navigateToDamagedBikeStep2(
    bikeId: String,
    bikeIds: List<String>?,
    subCategory: ReportSubCategory?
) {
    // Without a sub-category nothing happens; a null bikeIds list is sent as an empty list.
    subCategory?.let { navigate(Screen.DamagedBikeStep2(bikeId, it.toNav(), bikeIds.orEmpty())) }
}
