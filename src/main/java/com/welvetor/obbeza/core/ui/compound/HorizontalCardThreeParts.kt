/*
 * Lays out a clickable card as a row of up to three parts inside BaseCard: optional left and right
 * slots around a required middle slot, all vertically centred within uniform padding. The middle
 * slot must apply the modifier it is given, because that modifier carries the row weight.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

import com.welvetor.obbeza.core.ui.component.card.BaseCard
import com.welvetor.obbeza.core.ui.theme.marginRegular

/**
 * An unspecified spacing packs the parts flush from the start. A spacing of 8.dp puts an 8.dp gap
 * between each pair of parts present.
 */
@Suppress("LongParameterList")
@Composable
internal fun HorizontalCardThreeParts(
    modifier: Modifier = Modifier,
    spacing: Dp = Dp.Unspecified,
    leftContent: @Composable (() -> Unit)? = null,
    rightContent: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
    middleContent: @Composable ((Modifier) -> Unit),
    padding: Dp = marginRegular,
) = BaseCard(
    modifier = modifier,
    onClick = onClick,
    content = {
        Row(
            modifier = Modifier.padding(padding),
            horizontalArrangement =
                if (spacing.isSpecified) Arrangement.spacedBy(spacing) else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null side slot emits nothing, so no gap is reserved for it.
            leftContent?.invoke()
            // The middle part takes the space left between the side parts.
            middleContent(Modifier.weight(1f))
            rightContent?.invoke()
        }
    },
)
