/*
 * Lays out a titled, horizontal strip of badges, one BadgeComponent per entry in the given
 * type-to-level map. Each entry is turned into a DisplayedBadge with the current resources before
 * it is drawn. Tapping a badge's info icon passes that entry back to the caller as a (type, level)
 * pair.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.badge.presentation.model.toDisplayedBadge

@Composable
fun Badges(
    modifier: Modifier = Modifier,
    badges: Map<BadgeType, BadgeLevel>,
    onInfoClicked: (Pair<BadgeType, BadgeLevel>) -> Unit,
) {
    // Read once per composition and reused for every entry's toDisplayedBadge call inside the
    // loop.
    val resources = LocalContext.current.resources
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ResourceIds.string.badges_labes),
            modifier = Modifier.padding(start = marginRegular),
            style = typography.titleSmall,
        )
        SpacerMediumPlus()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Entries follow the map's own iteration order, and weight 1f gives every badge an
            // equal share of the row width, so more badges means narrower columns. An empty map
            // leaves only the title above an empty row.
            badges.entries.forEachIndexed { index, entry ->
                BadgeComponent(
                    modifier = Modifier.weight(1f),
                    displayedBadge = Pair(entry.key, entry.value).toDisplayedBadge(resources),
                    onInfoClicked = {
                        onInfoClicked(entry.toPair())
                    },
                )
                // Puts spacers only between badges. With 3 entries, indices 0 and 1 add a spacer
                // and index 2 does not, giving 2 gaps and no trailing space.
                if (index < badges.size - 1) {
                    SpacerTiny()
                }
            }
        }
    }
}

/**
 * Small-phone preview with three badges, one of them at level NONE, to check how the equal-width
 * columns fit on a narrow screen.
 */
@Preview(
    device = "id:small_phone",
    showBackground = true,
    locale = "fr",
)
@Composable
fun PreviewBadges() {
    AppTheme {
        Badges(
            badges =
                mapOf(
                    BadgeType.YellowJersey to BadgeLevel.ONE,
                    BadgeType.Backpacker to BadgeLevel.TWO,
                    BadgeType.Sprinter to BadgeLevel.NONE,
                ),
            onInfoClicked = {},
        )
    }
}
