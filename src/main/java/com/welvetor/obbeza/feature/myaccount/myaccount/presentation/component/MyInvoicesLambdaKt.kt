/*
 * Preview that renders MyInvoices at full width with a click handler that does nothing.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MyInvoicesPreview() {
    MyInvoices(
        modifier = Modifier.fillMaxWidth(),
        onClicked = {},
    )
}
