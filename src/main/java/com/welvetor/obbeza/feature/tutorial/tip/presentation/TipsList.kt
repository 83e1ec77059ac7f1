/*
 * Lays out a headed section that lists every TipType as a tile in a two-column grid. Each tile's
 * click is passed through to onTipClicked with its type. The heading and the grid both take their
 * side padding from marginPage.
 */
package com.welvetor.obbeza.feature.tutorial.tip.presentation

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

import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.grid.VerticalNoLazyGrid
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        TipsList(onTipClicked = {})
    }
}

/**
 * Number of grid columns, which is the number of tiles in each row of TipsList.
 */
const val HORIZONTAL_CELL_COUNT = 2

@Composable
fun TipsList(onTipClicked: (TipType) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(id = R.string.information_to_know),
            style = titleTiny,
        )
        SpacerRegularPlus()
        // Each index is mapped to TipType.entries[index], so the tiles follow enum declaration
        // order. Adding an enum constant adds a tile with no other change here.
        VerticalNoLazyGrid(
            modifier = Modifier.padding(horizontal = marginPage),
            columns = HORIZONTAL_CELL_COUNT,
            itemCount = TipType.entries.size,
        ) { index -> TileInformation(tipType = TipType.entries[index], onTipClicked = onTipClicked) }
        SpacerLarge()
    }
}
