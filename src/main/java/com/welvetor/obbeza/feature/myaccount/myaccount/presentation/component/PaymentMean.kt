/*
 * Renders the payment-method card and owns the open or closed state of an information dialog.
 * Tapping the info icon sets a remembered flag that shows a CloseableDialog, and dismissing the
 * dialog clears the flag. The card appears only when data.show is true. It lists the card type,
 * then optional owner, card-number and expiration lines, and ends with a button that forwards taps
 * to onModifyClicked. A large spacer after the card is added only when the card is shown, so a
 * hidden card leaves no gap.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.R.string
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean

@Composable
fun PaymentMean(modifier: Modifier = Modifier, data: DisplayedPaymentMean, onModifyClicked: () -> Unit) {
    // remember keeps the flag across recompositions; because rememberSaveable is not used, the
    // flag is not restored after the activity is recreated.
    var showDialog by remember { mutableStateOf(false) }
    // The dialog is checked apart from data.show, so once it is open it stays open even if
    // data.show turns false, until it is dismissed.
    if (showDialog) {
        CloseableDialog(
            title = stringResource(id = string.payment_method_information_title),
            message = stringResource(id = string.payment_method_information_android),
            onDismiss = { showDialog = false },
            closeText = stringResource(id = string.commoni_understand),
        )
    }
    if (data.show) {
        Card(
            modifier = modifier.fillMaxWidth(),
        ) {
            Text(stringResource(string.my_payment_method), style = typography.titleSmall)
            SpacerRegularPlus()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(imageRes = data.iconId)
                SpacerSmall()
                // The weighted card-type text pushes the info icon to the row end; it has no
                // maxLines, so it wraps when long.
                Text(data.cardTypeSentence, Modifier.weight(1f), style = typography.bodySmall)
                SpacerSmall()
                Image(imageRes = R.drawable.info, onClick = { showDialog = true })
            }
            // Each of the three optional lines is skipped together with its spacer when its
            // sentence is blank.
            if (data.ownerSentence.isNotBlank()) {
                SpacerRegularPlus()
                Text(data.ownerSentence, style = typography.bodySmall)
            }
            if (data.cardNumberSentence.isNotBlank()) {
                SpacerTiny()
                Text(data.cardNumberSentence, style = typography.bodySmall)
            }
            if (data.expirationDateSentence.isNotBlank()) {
                SpacerTiny()
                Text(data.expirationDateSentence, style = typography.bodySmall)
            }
            SpacerRegularPlus()
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(string.change_payment_method),
                onClick = onModifyClicked,
            )
        }
        // This spacer sits outside the card but inside the show check.
        SpacerLarge()
    }
}
