/*
 * Shows a dismissible dialog about one badge: a header row with the badge icon, its name and its
 * level, then the description text below. All content comes from a DisplayedBadge. The name and
 * level are resolved from string resource ids here, while the description arrives as ready text.
 * onDismissed goes straight to DismissibleDialog, which decides when it fires.
 */
package com.welvetor.obbeza.feature.badge.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.dialog.DismissibleDialog
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.feature.badge.presentation.model.DisplayedBadge

@Composable
internal fun BadgeInfoDialog(
    displayedBadge: DisplayedBadge,
    onDismissed: () -> Unit
) {
    DismissibleDialog(onDismissed = onDismissed) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon and both text columns use alignByBaseline, so the name and level texts sit
            // on a shared baseline within the row.
            Image(imageRes = displayedBadge.iconResId, contentDescription = null, size = 60.dp, modifier = Modifier.alignByBaseline())
            // These 8 dp spacers keep the icon, name and level from touching.
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.alignByBaseline()
            ) {
                Text(text = stringResource(displayedBadge.nameResId), color = MaterialTheme.colorScheme.primary)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The level title comes from levelTitleRes, so it reads the same for every badge type
            // at a given level.
            Column(
                modifier = Modifier.alignByBaseline(),
            ) {
                Text(text = stringResource(displayedBadge.levelResId), color = MaterialTheme.colorScheme.primary)
            }
        }
        // A 16 dp gap separates the header row from the description.
        Spacer(modifier = Modifier.height(16.dp))
        // dialogDesc is plain text rather than a resource id because the mapping may join two
        // strings into one. fillMaxWidth lets long descriptions wrap across the whole dialog
        // width.
        Text(text = displayedBadge.dialogDesc, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.fillMaxWidth())
    }
}
