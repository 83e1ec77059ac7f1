/*
 * Draws one row for a paid invoice: a blue invoice icon, the header label followed by the date,
 * the price, and at the row's end either a small progress indicator while isLoading or a download
 * icon wired to onDownloadClicked. The date and price arrive as ready-made strings, so any
 * formatting is up to the caller.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.smallCircularProgressIndicatorSize
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
internal fun PaidInvoiceItem(
    date: String,
    price: String,
    isLoading: Boolean,
    onDownloadClicked: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            imageRes = R.drawable.invoice_blue,
        )
        SpacerRegular()
        // The label and the date are joined by one space, so an empty date leaves the label with a
        // trailing space.
        Text(
            text = stringResource(R.string.invoice_header_label) + " " + date,
            style = typography.bodySmall,
        )
        SpacerSmall()
        Text(
            text = price,
            style = typography.bodySmall,
        )
        Filler()
        // While isLoading the download icon is replaced by an indicator with no click handler, so
        // onDownloadClicked cannot fire again until the flag clears.
        if (isLoading) {
            CircularProgress(modifier = Modifier.size(smallCircularProgressIndicatorSize))
        } else {
            Image(imageRes = R.drawable.download, onClick = onDownloadClicked)
        }
        SpacerSmaller()
    }
}
