package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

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
 * Shared row height applied to every status item in the card.
 */
val itemHeight = 40.dp

/**
 * Shows the status items in one card, with dividers between rows and an info image after the
 * second item.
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
            statusItems.forEach { item ->
                AccountStatusItem(item = item, height = itemHeight, onItemClicked = onItemClicked)
                // A divider follows every item except the last and the second one, whose place is
                // taken by the info image. Matching is by equals, so any item equal to the second
                // or last is treated the same way. This reads statusItems[1], so at least two
                // items are expected.
                if (item != statusItems.last() && item != statusItems[1]) {
                    Divider()
                }
                // The info image always sits after the second item, not at the end of the card.
                if (item == statusItems[1]) {
                    Image(
                        resId = ResourceIds.drawable.info,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = paddingMediumPlus),
                        contentScale = ContentScale.Fit,
                        onClick = onInfoClicked,
                    )
                }
            }
        },
    )
}

/**
 * The two previews swap which subscription is current and which title is shown.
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
            statusItems =
                StatusItems(
                    listOf(
                        StatusItems.Item.Title(ResourceIds.string.status_not_enough),
                        StatusItems.Item.Subscription(
                            descriptionResId = ResourceIds.string.status_donot_need,
                            isCurrent = false,
                            actionLabelResId = ResourceIds.string.status_subscribe,
                        ),
                        StatusItems.Item.Subscription(
                            descriptionResId = ResourceIds.string.status_you_need,
                            isCurrent = true,
                            actionLabelResId = ResourceIds.string.status_subscribe,
                        ),
                    ),
                ),
            onItemClicked = {},
            onInfoClicked = {},
        )
    }
}

@Preview(
    device = "id:pixel_5",
    showBackground = true,
    locale = "fr",
)
@Composable
fun PreviewAccountStatus2() {
    AppTheme {
        AccountStatus(
            statusItems =
                StatusItems(
                    listOf(
                        StatusItems.Item.Title(ResourceIds.string.status_enough),
                        StatusItems.Item.Subscription(
                            descriptionResId = ResourceIds.string.status_you_need,
                            isCurrent = true,
                            actionLabelResId = ResourceIds.string.status_subscribe,
                        ),
                        StatusItems.Item.Subscription(
                            descriptionResId = ResourceIds.string.status_donot_need,
                            isCurrent = false,
                            actionLabelResId = ResourceIds.string.status_subscribe,
                        ),
                    ),
                ),
            onItemClicked = {},
            onInfoClicked = {},
        )
    }
}
