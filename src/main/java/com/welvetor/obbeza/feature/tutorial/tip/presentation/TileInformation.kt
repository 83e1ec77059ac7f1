package com.welvetor.obbeza.feature.tutorial.tip.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.feature.tutorial.common.component.TipItem
import com.welvetor.obbeza.feature.tutorial.tip.usecase.toTipInformation

/**
 * One tile of the tips grid: the tip's thumbnail under its short title (or its title); a tap
 * opens the tip.
 */
@Composable
fun TileInformation(tipType: TipType, onTipClicked: (TipType) -> Unit) {
    val information = tipType.toTipInformation()
    TipItem(
        title = stringResource(information.shortTitleId ?: information.titleId),
        iconRes = information.thumbnailImageId,
        onClicked = { onTipClicked(tipType) },
    )
}
