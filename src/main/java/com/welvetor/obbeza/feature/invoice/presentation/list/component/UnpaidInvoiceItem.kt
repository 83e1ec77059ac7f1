/*
 * Shows an unpaid invoice as a card: a title with the invoice date, then a row holding a red
 * invoice icon, the due date, an optional rejection reason and the amount, a download control, and
 * below them a button that regularizes the invoice. UnpaidInvoiceItem only wraps the content in a
 * Card and forwards its four arguments unchanged. The content reads every displayed value from the
 * UnpaidInvoice. Both callbacks go straight to clickable elements, and isLoading only decides
 * which download control is shown.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.smallCircularProgressIndicatorSize
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.unpaidInvoiceColor
import java.time.format.FormatStyle

@Composable
internal fun UnpaidInvoiceItem(
    unpaidInvoice: UnpaidInvoice,
    onPayClicked: () -> Unit,
    isLoading: Boolean,
    onDownloadClicked: () -> Unit,
) {
    // Modifier is the empty default, so the card takes no size or padding from the caller; a
    // caller that needs spacing has to wrap this item.
    Card(
        modifier = Modifier,
        content = {
            UnpaidInvoiceItemContent(
                unpaidInvoice = unpaidInvoice,
                onPayClicked = onPayClicked,
                onDownloadClicked = onDownloadClicked,
                isLoading = isLoading,
            )
        },
    )
}

/**
 * The invoice's date, due date, rejection reason (when there is one) and amount, its download
 * control (a progress indicator while [isLoading]) and the button that regularizes it.
 */
@Composable
private fun UnpaidInvoiceItemContent(
    unpaidInvoice: UnpaidInvoice,
    onPayClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    isLoading: Boolean,
) {
    // One SHORT style feeds both displayDate calls, so the invoice date and the due date always
    // read in the same format, and changing it here changes both.
    val dateStyle = FormatStyle.SHORT
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.invoices_payment_date) + " " + unpaidInvoice.invoiceDate.displayDate(dateStyle),
            style = titleTiny
        )
        SpacerRegularPlus()
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Image(imageRes = R.drawable.invoice_red)
            SpacerRegular()
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = R.string.invoices_date_due_colon) + " " + unpaidInvoice.dueDate.displayDate(dateStyle),
                    style = typography.bodySmall
                )
                // status is shown as the rejection reason. When it is empty, the whole line is
                // left out instead of showing the label with nothing after it.
                if (unpaidInvoice.status.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.unpaid_invoice_reason) + " " + unpaidInvoice.status,
                        style = typography.bodySmall
                    )
                }
                Text(
                    text = stringResource(id = R.string.montant_cb) + " " + unpaidInvoice.amount.toEuro(),
                    style = typography.bodySmall
                )
            }
            Filler()
            // While isLoading, the download icon gives way to a progress indicator that has no
            // click handler, so a second download cannot be started from this card.
            if (isLoading) {
                CircularProgress(modifier = Modifier.size(size = smallCircularProgressIndicatorSize))
            } else {
                Image(imageRes = R.drawable.download, onClick = onDownloadClicked)
            }
            SpacerRegular()
        }
        SpacerRegularPlus()
        // The regularize button sits outside the isLoading check, so it stays clickable while a
        // download is in progress.
        Cta(
            modifier = Modifier.padding(horizontal = marginLarge),
            text = stringResource(id = R.string.payment_btn_regularize),
            height = smallRoundedButtonHeight,
            containerColor = unpaidInvoiceColor,
            onClick = onPayClicked
        )
    }
}
