package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.R.string
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.theme.defaultTextColor
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean

@Composable
fun PaymentMean(modifier: Modifier = Modifier, data: DisplayedPaymentMean, onModifyClicked: () -> Unit) {
    // Kept locally and across recompositions by remember. Only the info icon sets it to true, and
    // only the dialog's dismiss callback sets it back to false.
    var showDialog by remember { mutableStateOf(false) }
    // Placed outside the data.show check, so a dialog that is already open stays up if the card is
    // hidden in the meantime.
    if (showDialog) {
        CloseableDialog(
            title = stringResource(id = string.payment_method_information_title),
            message = stringResource(id = string.payment_method_information_android),
            onDismiss = { showDialog = false },
            closeText = stringResource(id = string.commoni_understand),
        )
    }
    // When show is false nothing is drawn, including the trailing SpacerLarge, so a hidden payment
    // mean leaves no gap in the layout.
    if (data.show) {
        Card(
            modifier = modifier.fillMaxWidth(),
        ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = data.iconId),
                        contentDescription = "${data.cardTypeSentence} icon",
                    )
                    SpacerMedium()
                    // weight(1f) gives the title and subtitle the width left between the icon and
                    // the button, so a long title wraps instead of pushing the button out.
                    Column(modifier = Modifier.weight(1f)) {
                        Row {
                            Text(
                                text = data.cardTypeSentence,
                                style = typography.bodySmall,
                                color = lightTextColor,
                            )
                            SpacerTiny()
                            // Tapping this icon only opens the local information dialog. It never
                            // calls onModifyClicked.
                            Icon(
                                modifier = Modifier.clickable { showDialog = true },
                                painter = painterResource(id = R.drawable.ic_alert_2),
                                contentDescription = "info icon",
                                tint = lightTextColor,
                            )
                        }
                        // The card number and expiry lines are empty for other payment methods.
                        listOf(data.ownerSentence, data.cardNumberSentence, data.expirationDateSentence)
                            .filter { it.isNotBlank() }
                            .forEach {
                                Text(
                                    text = it,
                                    style = typography.bodyMedium,
                                    color = defaultTextColor,
                                )
                            }
                    }
                    SpacerSmall()
                    OutlinedCta(
                        text = "Modifier",
                        onClick = onModifyClicked,
                    )
                }
        }
        SpacerLarge()
    }
}
