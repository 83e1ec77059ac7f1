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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.R.string
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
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
            body = stringResource(id = string.payment_method_information_android),
            onDismissed = { showDialog = false },
            primaryActionText = stringResource(id = string.commoni_understand),
        )
    }
    // When show is false nothing is drawn, including the trailing SpacerLarge, so a hidden payment
    // mean leaves no gap in the layout.
    if (data.show) {
        Card(
            modifier = modifier.fillMaxWidth(),
            bodyContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = data.iconDrawableRes),
                        contentDescription = "${data.title} icon",
                    )
                    SpacerMedium()
                    // weight(1f) gives the title and subtitle the width left between the icon and
                    // the button, so a long title wraps instead of pushing the button out.
                    Column(modifier = Modifier.weight(1f)) {
                        Row {
                            Text(
                                text = data.title,
                                style = ObbezaTheme.typography.label2,
                                color = Color(ObbezaColors.textSecondary),
                            )
                            SpacerXSmall()
                            // Tapping this icon only opens the local information dialog. It never
                            // calls onModifyClicked.
                            Icon(
                                modifier = Modifier.clickable { showDialog = true },
                                painter = painterResource(id = R.drawable.ic_alert_2),
                                contentDescription = "info icon",
                                tint = Color(ObbezaColors.textSecondary),
                            )
                        }
                        Text(
                            text = data.subtitle,
                            style = ObbezaTheme.typography.body1,
                            color = Color(ObbezaColors.textPrimary),
                        )
                    }
                    SpacerSmall()
                    Button(
                        modifier = Modifier,
                        onClick = onModifyClicked,
                        variant = ButtonVariant.Secondary(),
                    ) {
                        Text(text = "Modifier")
                    }
                }
            },
        )
        SpacerLarge()
    }
}
