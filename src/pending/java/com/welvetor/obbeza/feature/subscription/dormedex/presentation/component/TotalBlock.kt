package com.welvetor.obbeza.feature.subscription.dormedex.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

@Composable
fun TotalBlock(
    state: DormeDexState,
) {
    // Horizontal page margin only, with no vertical padding. Spacing above and below comes from
    // the caller.
    Card(
        modifier = Modifier.padding(
            horizontal = marginPage,
            vertical = 0.dp
        ),
        content = {
            DormeDexBlocks(
                state = state
            )
        }
    )
}
