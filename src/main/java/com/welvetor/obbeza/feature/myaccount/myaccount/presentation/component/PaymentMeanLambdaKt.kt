/*
 * Preview that renders PaymentMean with show true, a card icon, a sample card-type sentence and a
 * masked number. The owner and expiration sentences are not passed, so their default values apply,
 * and the modify handler does nothing.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean

@Preview
@Composable
private fun PaymentMeanPreview() {
    PaymentMean(
        modifier = Modifier.fillMaxWidth(),
        data = DisplayedPaymentMean(show = true, iconId = R.drawable.ic_card, cardTypeSentence = "Visa 3162", cardNumberSentence = "********"),
        onModifyClicked = {},
    )
}
