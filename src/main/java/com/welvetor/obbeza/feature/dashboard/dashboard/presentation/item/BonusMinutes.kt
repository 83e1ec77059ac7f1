/*
 * Shows bonus minutes in a full-width card. BonusMinutes only wraps BonusMinutesContent in a Card
 * and passes its arguments on under other names. Two French-locale previews render it with and
 * without expiring minutes.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import app.previews.BonusMinutesContent
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.dashboard.R

/**
 * This is a tag string for tests, marked so that production code is not expected to use it.
 */
@VisibleForTesting
const val TAG_ICON_MINUTE_BONUS = "TagIconMinuteBonus"

/**
 * The bonus minutes and the minutes that expire; endOfYear is preformatted text, not a date.
 */
@Composable
fun BonusMinutes(
    modifier: Modifier = Modifier,
    minutes: Int,
    deprecatedMinutes: Int,
    endOfYear: String,
    onInfoClicked: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier rather than replacing it, so the
    // caller's own modifiers still apply.
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        // endOfYear arrives as deprecatedLabel, and onInfoClicked arrives as onInfoClick. Nothing
        // here formats or checks the values.
        BonusMinutesContent(
            minutes = minutes,
            deprecatedMinutes = deprecatedMinutes,
            deprecatedLabel = endOfYear,
            onInfoClick = onInfoClicked,
        )
    }
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_5,
    locale = "fr",
)
@Composable
fun PreviewBonusMinutes() = AppTheme {
    // deprecatedMinutes = 0 shows the state where no minutes expire.
    BonusMinutes(
        minutes = 12,
        deprecatedMinutes = 0,
        endOfYear = "31 décembre 2024",
        onInfoClicked = {},
    )
}

/**
 * Same as the active preview, with minutes that expire at the end of the year.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_5,
    locale = "fr",
)
@Composable
fun PreviewDeprecatedBonusMinutes() = AppTheme {
    BonusMinutes(
        minutes = 12,
        deprecatedMinutes = 5,
        endOfYear = "31 décembre 2024",
        onInfoClicked = {},
    )
}
