package com.welvetor.obbeza.feature.tutorial.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

/**
 * Previews the screen with the default state, so the Tips item shows as selected, and every
 * callback does nothing.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
        // The trailing empty lambda fills onBackPressed.
        TutorialHomeScreen(
            state = TutorialHomeState(),
            onItemClicked = {},
            onTipClicked = {},
            onTutorialClicked = {}
        ) {}
    }
}

@Composable
internal fun TutorialHomeRoute(
    navController: NavController
) {
    // Hilt creates the view model, so the selected item survives recomposition and configuration
    // changes.
    val viewModel: TutorialHomeViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, so no updates arrive in the
    // background.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    // Item selection only updates view model state, while tip, tutorial and back actions go to the
    // NavController.
    TutorialHomeScreen(
        state = state,
        onItemClicked = viewModel::onItemSelected,
        onTipClicked = { tipType -> navController.navigateToTip(tipType) },
        onTutorialClicked = { tutorialType -> navController.navigateToTutorial(tutorialType) },
        onBackPressed = { navController.popBackStack() }
    )
}

@Composable
internal fun TutorialHomeScreen(
    state: TutorialHomeState,
    onItemClicked: (item: TutorialItem) -> Unit,
    onTipClicked: (TipType) -> Unit,
    onTutorialClicked: (TutorialType) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        title = stringResource(id = R.string.tutorial_title),
        onBackPressed = onBackPressed
    ) { padding ->
        TutorialHomeContent(
            state = state,
            modifier = Modifier,
            padding = padding,
            onTipClicked = onTipClicked,
            onTutorialPressed = onTutorialClicked,
            onItemSelected = onItemClicked
        )
    }

}
