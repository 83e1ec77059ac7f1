/*
 * Displays one badge as a centred vertical stack: the badge image, its localized name cut to a
 * single line with an ellipsis, and an info icon that calls onInfoClicked. It takes an already
 * resolved DisplayedBadge, so turning a badge type and level into resources happens in the caller
 * before this composable runs.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeImage
import com.welvetor.obbeza.feature.badge.presentation.model.DisplayedBadge
import com.welvetor.obbeza.feature.badge.presentation.model.toDisplayedBadge
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import androidx.compose.ui.platform.LocalContext

@Composable
fun BadgeComponent(
    modifier: Modifier = Modifier,
    displayedBadge: DisplayedBadge,
    onInfoClicked: () -> Unit,
) {
    // Centring each child horizontally keeps the image, name and info icon stacked on one axis
    // even when the name is narrower than the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BadgeImage(drawableRes = displayedBadge.iconResId)
        SpacerSmaller()
        // With maxLines = 1 and Ellipsis, a long name is shortened rather than wrapped, so every
        // badge column keeps the same height.
        Text(
            text = stringResource(displayedBadge.nameResId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyTiny,
        )
        SpacerSmaller()
        Image(imageRes = ResourceIds.drawable.info, onClick = onInfoClicked)
    }
}

/**
 * Preview builds its badge from a Captain type at level ONE, resolving it with the composition's
 * current resources.
 */
@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
fun PreviewBadgeItem() {
    AppTheme {
        BadgeComponent(
            displayedBadge = Pair(BadgeType.Captain, BadgeLevel.ONE).toDisplayedBadge(LocalContext.current.resources),
            onInfoClicked = { },
        )
    }
}
