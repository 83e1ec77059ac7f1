/*
 * Preview that renders MyOffer at full width from PreviewProvider's shared test state, with
 * callbacks that do nothing for the switch, the info icon and the CTA.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MyOfferPreview() {
    MyOffer(
        modifier = Modifier.fillMaxWidth(),
        state = PreviewProvider.provideTestMyAccountState(),
        onSwitchedResubscribe = {},
        onInfoIconClicked = {},
        onCtaClicked = {},
    )
}
