package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.component.card.Card

/**
 * Invoices card with an icon, a label and caption, and a secondary button that calls onClicked.
 */
@Composable
fun MyInvoices(modifier: Modifier = Modifier, onClicked: () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        bodyContent = {

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_document_bulk),
                    contentDescription = "invoices icon",
                )
                SpacerMedium()
                // weight(1f) gives the text column all the width left after the icon and button,
                // so long text wraps instead of pushing the button out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(id = string.myaccount_invoices_label),
                        style = ObbezaTheme.typography.label,
                        color = Color(ObbezaColors.textPrimary),
                    )
                    SpacerXSmall()
                    Text(
                        text = stringResource(id = string.myaccount_invoice_card_text),
                        style = ObbezaTheme.typography.captionsMSemibold,
                        color = Color(ObbezaColors.textTertiary),
                    )
                }
                // Keeps a gap between the text column and the button.
                SpacerSmall()
                Button(
                    modifier = Modifier,
                    onClick = onClicked,
                    variant = ButtonVariant.Secondary(),
                ) {
                    Text(text = stringResource(id = string.myaccount_invoice_card_button))
                }
            }

        },
    )
}
