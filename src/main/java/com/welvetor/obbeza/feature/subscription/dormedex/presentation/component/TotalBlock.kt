/*
 * Places the total block inside a Card that is inset by the page margin and padded inside by
 * marginRegular. The content comes from DormeDexBlocks, which is built from the same state with
 * kind = 1; this wrapper supplies only the layout.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import app.dormedex.DormeDexBlocks
import androidx.compose.foundation.layout.Column
import com.welvetor.obbeza.core.ui.theme.marginRegular

@Composable
fun TotalBlock(
    state: DormeDexState,
) {
    Card(
        modifier = Modifier.padding(
            horizontal = marginPage,
            vertical = 0.dp
        ),
        content = {
            Column(modifier = Modifier.padding(marginRegular)) {
                // A fresh DormeDexBlocks is made on each recomposition, so the content always
                // reflects the current state passed in.
                DormeDexBlocks(state = state, kind = 1).TotalBlock()
            }
        }
    )
}
