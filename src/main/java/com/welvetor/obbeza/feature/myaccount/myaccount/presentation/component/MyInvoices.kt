/*
 * Renders a full-width card for invoices: a title, a row with an invoice icon and a one-line
 * description, and a call-to-action button. The composable keeps no state, and the button hands
 * taps straight to the caller's onClicked.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * Invoices card with an icon, a label and a button that calls onClicked.
 */
@Composable
fun MyInvoices(modifier: Modifier = Modifier, onClicked: () -> Unit) {
    // fillMaxWidth is added after the caller's modifier chain rather than replacing it.
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(text = stringResource(R.string.my_invoices), style = typography.titleSmall)
        SpacerRegularPlus()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Image(imageRes = R.drawable.invoice_blue)
            SpacerSmall()
            // weight(1f) gives the description all row width left after the icon and spacer; with
            // maxLines 1 and Ellipsis, long text is cut with an ellipsis instead of wrapping.
            Text(
                text = stringResource(R.string.invoices_and_extra),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodySmall,
            )
        }
        SpacerRegularPlus()
        // The button uses the small rounded height and the page margin as horizontal padding.
        Cta(
            text = stringResource(R.string.see_my_invoices),
            onClick = onClicked,
            height = smallRoundedButtonHeight,
            horizontalPadding = marginPage,
        )
    }
}
