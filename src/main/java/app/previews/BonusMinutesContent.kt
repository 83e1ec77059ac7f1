/*
 * Draws a bonus-time block inside a caller's column: a small title, then a row with a timer image,
 * the bonus minute count, an optional line for deprecated minutes, and an info icon at the end.
 * The caller supplies both counts and the label. The info icon is the only part that reacts to
 * input, and it calls onInfoClick.
 */
package app.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.icon.Icon
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.getPluralString

@Composable
fun ColumnScope.BonusMinutesContent(
    minutes: Int,
    deprecatedMinutes: Int,
    deprecatedLabel: String,
    onInfoClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.Dashboard_Bonus_Time_hist),
        style = typography.titleSmall
    )
    SpacerSmall()

    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            imageRes = R.drawable.timer_rounded_blue
        )
        SpacerSmall()

        // Weight 1f gives the text column all the row width left after the image, the spacers and
        // the icon, so the icon stays pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both lines format their count through the same getPluralString call and the same
            // pair of resources, so they read alike.
            Text(
                text = getPluralString(
                    minutes,
                    R.string.minute,
                    R.string.minutes_bonus
                ),
                style = defaultTextStyle
            )

            // The second line is shown only for a positive count. Zero or a negative
            // deprecatedMinutes hides it, and deprecatedLabel is then never used.
            if (deprecatedMinutes > 0) {
                Text(
                    style = defaultTextStyleLight,
                    text = stringResource(
                        R.string.dashboard_deprecated_minutes_bonus,
                        getPluralString(deprecatedMinutes, R.string.minute, R.string.minutes_bonus),
                        deprecatedLabel
                    )
                )
            }
        }

        SpacerSmall()

        // The test tag lets UI tests find and click this icon directly.
        Icon(
            iconRes = R.drawable.info_small,
            modifier = Modifier
                .size(iconSizeMedium)
                .testTag("TagIconMinuteBonus"),
            onClick = onInfoClick
        )
    }
}
