/*
 * Shows a tutorial as a paged screen inside the app Scaffold. The route links back navigation to
 * the nav stack. The screen turns the tutorial type into its information and drives a pager with
 * one page per step.
 */
package com.welvetor.obbeza.feature.tutorial.tuto.presentation

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.tutorial.tuto.usecase.toTutorialInformation

private val horizontalPadding = 15.dp
private val imageHeight = 240.dp
private val imageWidth = 250.dp

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme {
        // Previews the first TutorialType entry with a no-op back action.
        TutorialScreen(
            tutorialType = TutorialType.entries.first(),
            onBackPressed = {}
        )
    }
}

@Composable
fun TutorialRoute(
    navController: NavController,
    tutorialType: TutorialType
) {
    // Back pops the current destination off the nav stack.
    TutorialScreen(
        tutorialType = tutorialType,
        onBackPressed = { navController.popBackStack() }
    )
}

@Composable
private fun TutorialScreen(
    tutorialType: TutorialType,
    onBackPressed: () -> Unit
) {
    val tutorialInformation = tutorialType.toTutorialInformation()
    val size = tutorialInformation.steps.size

    // The page count is the step count, so three steps give pages 0 to 2 and an empty step list
    // gives no pages.
    val pagerState = rememberPagerState(
        pageCount = { size }
    )

    Scaffold(
        title = stringResource(R.string.tutorial_title),
        onBackPressed = onBackPressed,
        isLoading = false
    ) { scaffoldPadding ->
        CardContent(tutorialInformation, size, pagerState, scaffoldPadding)
    }
}
