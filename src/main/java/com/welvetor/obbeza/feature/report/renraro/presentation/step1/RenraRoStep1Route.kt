/*
 * Connects the first report step's screen to its view model and to navigation. State is collected
 * with lifecycle awareness, actions go to onAction, and an address tap opens an address-only
 * search screen. OnInit is sent once, and view-model events drive navigation.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.lifecycle.LifecycleEffect
import com.welvetor.obbeza.navigation.Screen
import kotlinx.coroutines.flow.collectLatest

@Composable
fun RenraRoStep1Route(
    navController: NavController,
    address: Address?
) {

    val viewModel = hiltViewModel<RenraRoStep1ViewModel>()
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    RenraRoStep1Screen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { navController.popBackStack() },
        onAddressClicked = {
            navController.navigate(
                Screen.Search(
                    shouldSearchStation = false,
                    shouldShowRecentSearch = false,
                    withLimitBoundary = true,
                    searchOnlyAddress = true,
                )
            )
        },
    )

    InitializeEffect {
        viewModel.onAction(RenraRoStep1Action.OnInit)
    }

    // When an address argument is present, it is sent again on each resume, so the view model
    // receives it each time this screen resumes.
    address?.let {
        LifecycleEffect(
            onResume = {
                viewModel.onAction(RenraRoStep1Action.OnAddressSet(address))
            },
        )
    }

    // Keyed on Unit, so collection starts once and lasts as long as this composition;
    // collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.flowEvent.collectLatest(NextPageNavigationLambda(navController)::invoke)
    }

}
