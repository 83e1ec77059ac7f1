/*
 * Lays out a horizontally centred vertical list of tutorial video cards, one for each TutorialType
 * entry, and adds a themed preview of it. Each entry is turned into its image, text and link by
 * toTutorialVideoInformation, and TutoVideoItem renders the result.
 */
package com.welvetor.obbeza.feature.tutorial.video.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.tutorial.video.presentation.component.TutoVideoItem
import com.welvetor.obbeza.feature.tutorial.video.usecase.toTutorialVideoInformation

@Preview(
    showBackground = true
)
@Composable
fun Preview() {
    AppTheme {
        TutoVideoList()
    }
}


@Composable
fun TutoVideoList() {

    // One video card per tutorial type
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = marginPage),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Cards appear in the declaration order of the TutorialType enum, so reordering its
        // constants reorders the list.
        TutorialType.entries.forEach {

            TutoVideoItem(it.toTutorialVideoInformation())

            // The spacer follows every card, including the last one, so the list always ends with
            // a large gap.
            SpacerLarge()
        }
    }

}
