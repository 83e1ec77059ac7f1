@file:JvmName("SearchRouteKt")

package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect

@Composable
internal fun SearchRoute(navController: NavController) {
    val viewModel: SearchViewModel = hiltViewModel()
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    // Remembered per view model so recomposition passes SearchScreen the same callback instance.
    val onAction: (SearchAction) -> Unit = remember(viewModel) { viewModel::onAction }
    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }

    SearchScreen(
        state = state,
        action = onAction,
        onBackPressed = onBack,
    )

    InitializeEffect {
        viewModel.onAction(SearchAction.OnInit)
    }
    // Reacts to one-shot events emitted by the view model
    LaunchedEffect(Unit) {
        // Every event hands its pick to the previous screen and pops this one; keying on Unit
        // keeps one collector for the composition's life.
        val onEvent = EventNavigationCollector(navController)
        viewModel.flowEvent.collect { onEvent(it) }
    }
}
