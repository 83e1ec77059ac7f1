/*
 * Renders one attached supporting document as a card row holding its type name, the given name and
 * a delete button, which a weighted spacer pushes to the far end. A tap on delete goes straight to
 * onDeleteClicked, and the component keeps no state of its own. The preview shows the first
 * SupportingDocType entry with a sample name.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType

@Preview(device = "id:pixel_5", locale = "fr", showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        SupportingDocItem(
            supportingDocType = SupportingDocType.entries.first(),
            name = "AAA",
            onDeleteClicked = {}
        )
    }
}

@Composable
fun SupportingDocItem(
    modifier: Modifier = Modifier,
    supportingDocType: SupportingDocType,
    name: String,
    onDeleteClicked: () -> Unit,
) {
    // The caller's modifier goes on the card, while the row always fills the card's width.
    Card(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = supportingDocType.name,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(
                text = name
            )
            // Weight 1 takes all the width left over by the texts and the button, which keeps the
            // button at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onDeleteClicked) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                )
            }
        }
    }
}
