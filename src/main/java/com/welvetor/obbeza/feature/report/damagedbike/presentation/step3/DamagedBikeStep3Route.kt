/*
 * Runs step three of the damaged-bike report. It gets a Hilt view model, collects its state in a
 * lifecycle-aware way, and converts the navigation-typed sub-category and specific case back into
 * models. On each recomposition it reads the pending destination from the state and navigates
 * either to the success screen or back to step one. Both targets receive the state's savedReport,
 * not the savedReport parameter. Button taps pass the route's own arguments to the view model,
 * which decides where to go next.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import com.welvetor.obbeza.navigation.model.toModel
import com.welvetor.obbeza.navigation.model.toNav

@Composable
fun DamagedBikeStep3Route(
    navController: NavController,
    bikeId: String,
    selectedSubCategoryNav: ReportSubCategoryNav,
    selectedSpecificCaseNav: ReportSpecificCaseNav,
    description: String? = "",
    savedReport: List<String>? = emptyList()
) {
    val viewModel: DamagedBikeStep3ViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    val selectedSubCategory = selectedSubCategoryNav.toModel()
    val selectedSpecificCase = selectedSpecificCaseNav.toModel()

    // The event is consumed before the screen is drawn. When it yields null, no navigation is
    // pending and only the screen below renders.
    when (state.goToPage.getAndReset()) {
        DamagedBikeStep3State.Destination.SUCCESS -> {
            navController.navigate(
                Screen.DamagedBikeSuccess(
                    bikeId = bikeId,
                    subCategory = selectedSubCategory.toNav(),
                    savedReport = state.savedReport
                )
            )
        }
        DamagedBikeStep3State.Destination.STEP1 -> {
            navController.navigate(
                Screen.DamagedBikeStep1(
                    bikeId = bikeId,
                    savedReport = state.savedReport
                )
            )
        }
        null -> {}
    }

    // description can be null. The screen gets an empty string in that case, while both click
    // handlers pass the raw nullable value to the view model.
    DamagedBikeStep3Screen(
        state = state,
        onBackPressed = navController::popBackStack,
        selectedSubCategory = selectedSubCategory,
        selectedSpecificCase = selectedSpecificCase,
        description = description.orEmpty(),
        bikeId = bikeId,
        onYesClicked = {
            viewModel.onYesClicked(
                description,
                bikeId,
                selectedSubCategory,
                selectedSpecificCase,
                savedReport
            )
        },
        onNoClicked = {
            viewModel.onNoClicked(
                description,
                bikeId,
                selectedSubCategory,
                selectedSpecificCase,
                savedReport
            )
        }
    )
}
