package com.welvetor.obbeza.feature.invoice.presentation.list.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.ui.component.card.Card

/**
 * Puts UnpaidInvoiceItemContent inside a Card and passes all four arguments through unchanged.
 */
@Composable
internal fun UnpaidInvoiceItem(
    unpaidInvoice: UnpaidInvoice,
    onPayClicked: () -> Unit,
    isLoading: Boolean,
    onDownloadClicked: () -> Unit,
) {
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
