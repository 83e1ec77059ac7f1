/*
 * Renders a two-column grid of tutorials under a heading, with one cell for each TutorialType
 * entry in declaration order. Each cell gets its enum entry, a 1-based number and the caller's
 * click callback, which receives the clicked TutorialType; a themed preview is included.
 */
package com.welvetor.obbeza.feature.tutorial.tuto.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.grid.VerticalNoLazyGrid
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import gesture.TutorialGridItemContent

@Composable
fun TutorialsList(onTutorialClicked: (TutorialType) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.tutorial_title),
            modifier = Modifier.padding(horizontal = marginPage),
            style = titleTiny
        )
        SpacerRegularPlus()
        // The cell count follows TutorialType.entries, so adding an enum entry adds a cell without
        // touching this code; with the eight entries mapped elsewhere, index 0 to 7 become
        // tutorial numbers 1 to 8.
        VerticalNoLazyGrid(
            modifier = Modifier.padding(horizontal = marginPage),
            columns = 2,
            itemCount = TutorialType.entries.size,
        ) { index ->
            TutorialGridItemContent(
                tutorialType = TutorialType.entries[index],
                onTutorialClick = onTutorialClicked,
                tutorialNumber = index + 1
            )
        }
        SpacerLarge()
    }
}

@Preview(showBackground = true)
@Composable
fun TipScreenPreview() {
    AppTheme {
        // An empty callback, so clicks in the preview do nothing.
        TutorialsList {}
    }
}
