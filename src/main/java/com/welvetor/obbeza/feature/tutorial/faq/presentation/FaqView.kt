/*
 * Renders the FAQ screen from FaqViewModel state. FaqView gets the view model through Hilt,
 * collects its state flow with lifecycle awareness, passes the state and onAction to FaqScreen,
 * and sends OnInit to start loading the FAQ. FaqScreen holds no state of its own. It shows a
 * spinner while inFlight is set. Otherwise it shows a search field above one of three views,
 * checked in order: search results, the selected theme's questions, or the list of themes. Every
 * user input goes back to the view model as a FaqAction.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.compound.HorizontalCardWithText
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.tutorial.faq.presentation.component.FaqQuestionItem

@Composable
internal fun FaqView() {
    val viewModel: FaqViewModel = hiltViewModel()
    // The delegated state recomposes the screen on each new value and stops collecting while the
    // lifecycle is below STARTED.
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    FaqScreen(state = state, action = viewModel::onAction)
    // OnInit makes the view model set inFlight and load the themes, so the spinner shows until the
    // load succeeds or fails.
    InitializeEffect { viewModel.onAction(FaqAction.OnInit) }
}

@Composable
internal fun FaqScreen(
    state: FaqState,
    action: (FaqAction) -> Unit,
) {
    // When shouldCatchBackPressed is false, back gets its default handling. When it is true, the
    // view model uses OnBackPressed to clear an active search first, or else to clear the selected
    // theme.
    BackHandler(state.shouldCatchBackPressed) { action(FaqAction.OnBackPressed) }
    when {
        // The spinner replaces the whole content, including the search field.
        state.inFlight -> CenteredCircularProgress()
        else -> {
            Column(
                modifier = Modifier.padding(horizontal = marginPage),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field is controlled by state.query: each keystroke sends OnQueryChanged, and
                // the view model stores the query before any search, so the typed text always
                // appears.
                ClearableRoundedTextField(
                    value = state.query,
                    placeholder = stringResource(id = R.string.crc_faq_search),
                    onValueChanged = { action(FaqAction.OnQueryChanged(it)) },
                    leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                )
                SpacerLarge()
                // The order of the branches matters. An active search hides a selected theme, and
                // that theme shows again once the search is cleared by back or by emptying the
                // query.
                when {
                    state.isSearching -> {
                        for (question in state.searchResult) {
                            FaqQuestionItem(question = question)
                            SpacerRegularPlus()
                        }
                    }

                    // In this branch selectedTheme is non-null, so its title and questions are
                    // read directly.
                    state.selectedTheme != null -> {
                        Text(text = state.selectedTheme.title, style = titleTiny)
                        SpacerRegularPlus()
                        for (question in state.selectedTheme.questions) {
                            FaqQuestionItem(question = question)
                            SpacerRegularPlus()
                        }
                    }

                    else -> {
                        Text(text = stringResource(id = R.string.crc_faq_theme), style = titleTiny)
                        SpacerRegularPlus()
                        // Tapping a card sends OnThemeSelected, which stores the theme as
                        // selectedTheme and moves the screen into the branch above.
                        for (theme in state.themes) {
                            HorizontalCardWithText(
                                padding = marginRegularPlus,
                                text = theme.title,
                                textStyle = typography.bodySmall,
                                onClick = { action(FaqAction.OnThemeSelected(theme)) },
                                rightContent = {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                        contentDescription = null
                                    )
                                }
                            )
                            SpacerRegularPlus()
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun Preview() {
    AppTheme {
        FaqView()
    }
}
