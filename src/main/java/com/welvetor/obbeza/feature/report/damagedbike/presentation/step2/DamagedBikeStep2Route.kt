/*
 * Connects step 2 of the damaged-bike report to navigation. It gets the view model, collects its
 * state and turns the navigation sub-category into the model type, then hands state and callbacks
 * to the screen. Text and case edits go to the view model. The button opens step 3 with the bike
 * id, the sub-category, the chosen or default specific case, the description and the forwarded
 * step list.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import com.welvetor.obbeza.navigation.model.toModel
import com.welvetor.obbeza.navigation.model.toNav

/**
 * ignoredStepNumbers is only forwarded to step 3, where it arrives as savedReport; orEmpty turns a
 * null into an empty list.
 */
@Composable
fun DamagedBikeStep2Route(
    navController: NavController,
    bikeId: String,
    selectedSubCategoryNav: ReportSubCategoryNav,
    ignoredStepNumbers: List<String>? = emptyList()
) {
    // hiltViewModel scopes the view model to the current back stack entry, so the typed
    // description and chosen case survive recomposition and configuration changes.
    val viewModel: DamagedBikeStep2ViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    // The same converted sub-category goes to the screen and to the navigation call.
    val selectedSubCategory = selectedSubCategoryNav.toModel()
    DamagedBikeStep2Screen(
        state = state,
        onBackPressed = { navController.popBackStack() },
        selectedSubCategory = selectedSubCategory,
        onDescriptionChanged = viewModel::onDescriptionChanged,
        onSelectedSpecificCase = viewModel::onSelectedSpecificCase,
        onCtaClicked = {
            // State is read when the button is clicked, not when composed
            navController.navigateToNextDamagedBikeStep(
                bikeId,
                selectedSubCategory,
                ignoredStepNumbers,
                state
            )
        },
        bikeId = bikeId
    )
}

/**
 * Step 3 with the chosen specific case, or the sub-category's first one when a description was
 * written instead.
 */
internal fun NavController.navigateToNextDamagedBikeStep(
    bikeId: String,
    subCategory: ReportSubCategory,
    savedReport: List<String>?,
    state: DamagedBikeStep2State
) = navigate(
    Screen.DamagedBikeStep3(
        bikeId,
        subCategory.toNav(),
        (state.selectedSpecificCase ?: subCategory.specificCases.first()).toNav(),
        state.description,
        savedReport.orEmpty()
    )
)
