/*
 * Shows the tutorial home page: a titled scaffold holding a horizontally scrolling row of category
 * chips, one per TutorialItem, and below it the list or view for the selected category.
 * TutorialHomeRoute gets the Hilt view model, collects its state and passes callbacks down to the
 * stateless screen and content composables. A chip click goes to the view model, which updates the
 * state; recomposition then marks the new chip and swaps the content below. Tip and tutorial
 * clicks and back presses skip the view model and go straight to the NavController.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqView
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.TutorialSelector
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipsList
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialsList
import com.welvetor.obbeza.feature.tutorial.video.presentation.TutoVideoList
import com.welvetor.obbeza.navigation.Screen

/**
 * Renders with the default state, so the tips category is selected; the trailing empty lambda is
 * onBackPressed.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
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
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the selected
    // category outlives recomposition and configuration changes.
    val viewModel: TutorialHomeViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    // Only category selection changes state here; a tip or tutorial click navigates with the
    // clicked type as the route argument.
    TutorialHomeScreen(
        state = state,
        onItemClicked = viewModel::onItemSelected,
        onTipClicked = { tipType -> navController.navigate(Screen.Tip(tipType)) },
        onTutorialClicked = { tutorialType -> navController.navigate(Screen.Tutorial(tutorialType)) },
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
        onBackPressed = onBackPressed,
        scrollable = true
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

/**
 * The category chips, then the content of the selected category.
 */
@Composable
internal fun TutorialHomeContent(
    state: TutorialHomeState,
    modifier: Modifier,
    padding: PaddingValues,
    onTipClicked: (TipType) -> Unit,
    onTutorialPressed: (TutorialType) -> Unit,
    onItemSelected: (TutorialItem) -> Unit,
) {
    Column(modifier = modifier.padding(padding)) {
        Text(
            text = stringResource(id = R.string.categories),
            modifier = Modifier.padding(horizontal = marginPage),
            style = titleTiny
        )
        SpacerRegularPlus()

        // The row scrolls sideways so chips wider than the screen stay reachable; the spacers
        // before the first chip, after each chip and after the last give the edge margins.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            SpacerLarge()
            // Chips follow the enum's declaration order, and exactly one is marked selected, by
            // equality with the state's item.
            TutorialItem.entries.forEach {
                TutorialSelector(
                    title = stringResource(id = it.title),
                    selected = it == state.selectedTutorial,
                    onClicked = { onItemSelected(it) }
                )
                SpacerRegular()
            }
            SpacerRegular()
        }
        SpacerLarge()

        // Every enum entry needs a branch here: a new TutorialItem gets a chip automatically, but
        // its content must be added to this when.
        when (state.selectedTutorial) {
            TutorialItem.TIPS -> TipsList(onTipClicked)
            TutorialItem.TUTORIALS -> TutorialsList(onTutorialPressed)
            TutorialItem.VIDEO_TUTORIALS -> TutoVideoList()
            TutorialItem.FAQ -> FaqView()
        }
    }
}
