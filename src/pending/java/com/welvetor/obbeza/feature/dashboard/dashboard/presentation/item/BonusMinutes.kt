package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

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
 * Exposed so tests can match the same tag string.
 */
@VisibleForTesting
const val TAG_ICON_MINUTE_BONUS = "TagIconMinuteBonus"

/**
 * Both labels are string resource ids, as the previews pass R.string values; endOfYear is
 * preformatted text, not a date.
 */
@Composable
fun BonusMinutes(
    modifier: Modifier = Modifier,
    deprecatedLabel: Int,
    label: Int,
    endOfYear: String,
    onInfoClicked: () -> Unit,
) {
    // Caller modifiers come first; the card then always fills the width.
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        BonusMinutesContent(
            deprecatedLabel = deprecatedLabel,
            label = label,
            endOfYear = endOfYear,
            onInfoClicked = onInfoClicked,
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
    BonusMinutesContent(
        deprecatedLabel = R.string.accounts_deprecated_bonus_minutes,
        label = R.string.dashboard_bonus_minutes_active_label,
        endOfYear = "31 décembre 2024",
        onInfoClicked = {},
    )
}

/**
 * Same content as the active preview; only the label resource differs.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_5,
    locale = "fr",
)
@Composable
fun PreviewDeprecatedBonusMinutes() = AppTheme {
    BonusMinutesContent(
        deprecatedLabel = R.string.accounts_deprecated_bonus_minutes,
        label = R.string.dashboard_bonus_minutes_deprecated_label,
        endOfYear = "31 décembre 2024",
        onInfoClicked = {},
    )
}
