/*
 * Shows a dialog listing supporting document types, with one full-width clickable row per entry,
 * and reports the chosen type to the caller. Tapping a row fires onDocTypeClicked with that entry
 * and then onDismissed, so the caller gets the choice and closes the dialog. A dismiss request
 * from the dialog itself fires only onDismissed. The preview renders it with every
 * SupportingDocType entry.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType

@Composable
fun ChooseDocumentTypeDialog(
    supportingDocTypes: List<SupportingDocType>,
    onDismissed: () -> Unit,
    onDocTypeClicked: (SupportingDocType) -> Unit,
) {
    Dialog(onDismissRequest = onDismissed) {
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Column {
                // Rows keep the list's order, and an empty list gives an empty card.
                supportingDocTypes.forEach { supportingDocType ->
                    Text(
                        text = supportingDocType.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The choice is delivered before dismissal, so a caller that hides
                                // the dialog in onDismissed already has the selected type.
                                onDocTypeClicked(supportingDocType)
                                onDismissed()
                            }
                            .padding(
                                horizontal = 16.dp,
                                vertical = 8.dp
                            ),
                    )
                }
            }
        }
    }

}

@Preview(device = "id:pixel_5", locale = "fr", showBackground = true)
@Composable
fun ChooseDocumentTypeDialogPreview() {
    AppTheme {
        ChooseDocumentTypeDialog(
            supportingDocTypes = SupportingDocType.entries.toList(),
            onDismissed = {},
            onDocTypeClicked = {},
        )
    }
}
