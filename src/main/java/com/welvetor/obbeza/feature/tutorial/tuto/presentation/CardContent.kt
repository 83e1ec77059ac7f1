/*
 * Lays out one tutorial card: the title, an optional description, then a horizontal pager with one
 * page per step, showing the step's content, a position counter and the step's optional text. The
 * pager's page count comes from the caller's pagerState, and size only feeds the counter, so the
 * caller keeps both in line with the number of steps.
 */
package com.welvetor.obbeza.feature.tutorial.tuto.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleMedium
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.tutorial.tuto.model.TutorialInformation
import tutorial.ui.TutorialInformationContent

/**
 * The tutorial's title and description, then its steps one page each: the step's image and text,
 * and its position among the [size] steps.
 */
@Composable
fun CardContent(
    tutorialInformation: TutorialInformation,
    size: Int,
    pagerState: PagerState,
    padding: PaddingValues,
) {
    // The caller's padding, such as scaffold insets, applies first, and the page margin then adds
    // inside it on both sides.
    Column(modifier = Modifier.padding(padding).padding(horizontal = marginPage)) {
        Text(text = stringResource(tutorialInformation.titleResId), style = titleMedium)
        // The description and the spacer above it appear only together, so a card without a
        // description has no extra gap.
        tutorialInformation.descResId?.let {
            SpacerRegular()
            Text(text = stringResource(it), style = typography.bodySmall)
        }
        SpacerRegular()
        // Each page index also indexes steps, so the page count from pagerState must not exceed
        // the number of steps.
        HorizontalPager(state = pagerState) { index ->
            Column {
                TutorialInformationContent(tutorialInformation, index)
                SpacerRegular()
                // The index starts at zero, so the first of four steps reads 1/4.
                Text(text = "${index + 1}/$size", style = typography.bodySmall)
                // A step without text shows only its content and counter.
                tutorialInformation.steps[index].contentResId?.let {
                    Text(text = stringResource(it), style = typography.bodySmall)
                }
            }
        }
    }
}
