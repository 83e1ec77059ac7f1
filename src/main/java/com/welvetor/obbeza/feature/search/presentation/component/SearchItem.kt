/*
 * Renders one clickable search result row: an icon beside a text column whose layout depends on
 * which optional texts are supplied. With no subtitle, the title is the heading. With a subtitle,
 * the subtitle leads and the title follows in parentheses. A second subtitle, when present, adds a
 * small line below. A preview shows the row with all three texts inside the app theme.
 */
package com.welvetor.obbeza.feature.search.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.search.R

@Composable
fun SearchItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    subtitle2: String? = null,
    @DrawableRes iconRes: Int,
    onClicked: () -> Unit
) {
    // Caller modifiers come first and the click handler follows, so the tappable area covers the
    // icon and all of the text.
    Row(
        modifier = modifier
            .clickable { onClicked() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because the row aligns to the top, the icon stays level with the first text line however
        // many lines follow.
        Image(
            imageRes = iconRes
        )
        SpacerRegular()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a subtitle, it is shown first and the title follows in parentheses
            if (subtitle != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = subtitle, style = defaultTextStyleBold)
                    SpacerSmaller()
                    // For example, title "Main St" with subtitle "Cafe" displays as "Cafe (Main
                    // St)", with the parenthesised title in the light style.
                    Text(text = "($title)", style = defaultTextStyleLight)
                }
            } else {
                Text(text = title, style = defaultTextStyleBold)
            }
            if (subtitle2 != null) {
                Text(text = subtitle2, style = typography.bodySmall)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun SearchItemPreview() {
    AppTheme {
        SearchItem(
            title = "cost2 Preview",
            subtitle = "coo2 Preview",
            subtitle2 = "caot2 Preview",
            onClicked = {},
            iconRes = R.drawable.vector_my_location
        )
    }
}
