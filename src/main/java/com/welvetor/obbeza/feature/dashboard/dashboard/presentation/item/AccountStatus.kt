/*
 * Draws a full-width dashboard card with the account status label, whose text is blue when active
 * and red otherwise, followed by one row per status item. The single isActive flag of StatusItems
 * decides the controls for every row. When active, each row gets an info icon that calls
 * onInfoClicked. When inactive, each row gets a red call-to-action button below it that reports
 * that item's action through onItemClicked. The image drawable and active string also come from
 * StatusItems, so this composable only lays out what that model supplies.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.typography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.paddingMediumPlus
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems

/**
 * Shared by the first row's image and the later rows' spacers, so every title column starts at the
 * same horizontal offset; changing it moves both together.
 */
val itemHeight = 40.dp

/**
 * The account status, active or not, then each status item: active items show an info icon that
 * opens the current offer, inactive ones the call to action that remedies them.
 */
@Composable
fun AccountStatus(
    modifier: Modifier = Modifier,
    statusItems: StatusItems,
    onItemClicked: (StatusItems.Item.Action) -> Unit,
    onInfoClicked: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        content = {
            val active = statusItems.isActive
            Row {
                // Header row: a fixed label, a small gap, then the active/inactive text from
                // statusItems.activeStringId in the status colour.
                Text(stringResource(ResourceIds.string.account_status_with_dot), style = typography.titleSmall)
                SpacerSmaller()
                Text(
                    stringResource(statusItems.activeStringId),
                    style = typography.titleSmall.copy(color = if (active) blue500 else redButtonColor),
                )
            }
            statusItems.items.forEachIndexed { index, item ->
                SpacerRegular()
                // Each item row is preceded by SpacerRegular, including the first, which separates
                // it from the header row.
                Row {
                    // Only the first row shows the status image; later rows keep the same offset.
                    if (index == 0) {
                        Image(imageRes = statusItems.imageDrawableId, size = itemHeight)
                    } else {
                        Spacer(Modifier.size(itemHeight))
                    }
                    SpacerSmall()
                    // Weight 1f makes the title and subtitle take all remaining width, which
                    // pushes the optional info icon to the row's end edge.
                    Column(Modifier.weight(1f)) {
                        Text(item.title, style = typography.bodySmall)
                        Text(item.subtitle, style = lightSmallStyle)
                    }
                    // Shown on every row while the account is active; each icon calls the same
                    // parameterless onInfoClicked, so the caller cannot tell which row was tapped.
                    if (active) {
                        Image(
                            modifier = Modifier.padding(top = marginSmaller),
                            imageRes = ResourceIds.drawable.info_small,
                            onClick = onInfoClicked,
                        )
                    }
                }
                // Drawn under the row rather than inside it, so an inactive item takes two lines
                // of layout: the text row, then a full-width red button inset by marginLarge on
                // both sides.
                if (!active) {
                    // The lambda captures this item, so tapping forwards only its own action, e.g.
                    // UPDATE_PAYMENT_METHOD for the first preview's item.
                    Cta(
                        modifier = Modifier.padding(horizontal = marginLarge),
                        text = item.ctaText,
                        containerColor = redButtonColor,
                        onClick = { onItemClicked(item.action) },
                    )
                }
            }
        },
    )
}

/**
 * Preview in French on a Pixel 5 with one item that leaves isActive at its default and sets a
 * payment-update action, intended to show the red call-to-action layout.
 */
@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
fun PreviewAccountStatus1() {
    AppTheme {
        AccountStatus(
            statusItems = StatusItems(
                listOf(
                    StatusItems.Item(title = "Expired card", subtitle = "Update your card", ctaText = "Update", action = StatusItems.Item.Action.UPDATE_PAYMENT_METHOD),
                ),
            ),
            onItemClicked = {},
            onInfoClicked = {},
        )
    }
}

/**
 * Same preview setup, but the item sets isActive = true and action NONE, to show the info-icon
 * layout.
 */
@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
fun PreviewAccountStatus2() {
    AppTheme {
        AccountStatus(
            statusItems = StatusItems(
                listOf(
                    StatusItems.Item(isActive = true, title = "V Max", subtitle = "Until 12/12/2025", ctaText = "Update", action = StatusItems.Item.Action.NONE),
                ),
            ),
            onItemClicked = {},
            onInfoClicked = {},
        )
    }
}
