package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.defaultTextColor
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * Invoices card with an icon, a label and caption, and a secondary button that calls onClicked.
 */
@Composable
fun MyInvoices(modifier: Modifier = Modifier, onClicked: () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {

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
                        text = stringResource(id = R.string.my_invoices),
                        style = typography.titleSmall,
                        color = defaultTextColor,
                    )
                    SpacerTiny()
                    Text(
                        text = stringResource(id = R.string.invoices_and_extra),
                        style = typography.bodySmall,
                        color = lightTextColor,
                    )
                }
                // Keeps a gap between the text column and the button.
                SpacerSmall()
                OutlinedCta(
                    text = stringResource(id = R.string.see_my_invoices),
                    onClick = onClicked,
                )
            }
    }
}
