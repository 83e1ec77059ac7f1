/*
 * Shows the discount-code status row, driven only by isDiscountCodeBlockValid in DormeDexState.
 * With UNKNOWN nothing is drawn. With NO, a red cross and an error message are drawn, and
 * discountErrorIsInvalidatedOrExpired picks the message. With YES, the applied-code title, the
 * prepared name and description, and a close icon are drawn; the icon sends OnClearDiscountClicked
 * through action. The composable keeps no state of its own, so what it shows changes only when the
 * caller recomposes it with a new state.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.titleTinyBold
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexAction
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

@Composable
fun DiscountValidity(
    state: DormeDexState,
    action: (DormeDexAction) -> Unit
) {
    // Only states other than UNKNOWN get this leading spacer, so an UNKNOWN state adds no empty
    // gap below the code block.
    if (state.isDiscountCodeBlockValid != Tristate.UNKNOWN) {
        SpacerRegular()
    }
    if (state.isDiscountCodeBlockValid == Tristate.NO) {
        // Top alignment keeps the cross level with the first line of the message when the text
        // wraps onto more lines.
        Row(
            modifier = Modifier.padding(
                horizontal = marginPage,
                vertical = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                imageRes = R.drawable.cross_red_circle
            )
            SpacerSmall()
            Text(
                text = stringResource(
                    if (state.discountErrorIsInvalidatedOrExpired) {
                        R.string.promocode_error_invalid
                    } else {
                        R.string.promocode_error_not_available
                    }
                ),
                style = lightBodyTiny
            )
        }
    } else if (state.isDiscountCodeBlockValid == Tristate.YES) {
        // This row is centred vertically, unlike the error row, so both icons sit midway against
        // the two-line text column.
        Row(
            modifier = Modifier.padding(
                horizontal = marginPage,
                vertical = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageRes = R.drawable.discount
            )
            Column(
                modifier = Modifier.weight(1f).padding(
                    horizontal =marginSmaller,
                    vertical = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.apply_promo_code),
                    style = titleTinyBold
                )
                SpacerTiny()
                Text(
                    text =state.displayedDiscountNameAndDescription,
                    style = lightBodyTiny
                )
            }
            // Closing clears the applied code. This row stays until the state's validity leaves YES.
            Image(
                imageRes = R.drawable.close,
                onClick = {
                    action(DormeDexAction.OnClearDiscountClicked)
                }
            )
        }
    }
}
