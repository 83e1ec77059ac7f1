/*
 * Draws two parts of the subscription offer summary in Jetpack Compose, reading text from the
 * DormeDexState held by the instance. InnerTextField is the decoration for a discount code input:
 * it lays a placeholder under the field that the caller supplies. TotalBlock stacks three
 * label-and-amount rows, with spacers and a dashed line between them. The amounts are shown
 * exactly as the state already formats them, so no prices are worked out here.
 */
package app.dormedex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.line.DashedLine
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

/**
 * Offer sum-up content; [kind] 0 selects the discount code field decoration,
 * any other value the total block.
 */
class DormeDexBlocks(private val state: DormeDexState, private val kind: Int) {

    /**
     * Decoration of the discount code field: shows a single-line placeholder while
     * no code has been typed, then the field itself.
     */
    @Composable
    fun InnerTextField(innerTextField: @Composable () -> Unit) {
        // The placeholder shows only for an empty string, so typing a single character removes it
        // on the next recomposition.
        if (state.typedDiscountCode.isEmpty()) {
            Text(text = stringResource(ResourceIds.string.promocode_add), maxLines = 1, style = defaultTextStyleLight)
        }

        // This call runs every time, so the input stays composed whether or not the placeholder
        // shows.
        innerTextField()
    }

    /**
     * Rows for the price without taxes, the taxes and the total with taxes.
     */
    @Composable
    fun TotalBlock() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label has the row's only weight, so it takes all the width left after the
            // unweighted amount is measured. That pushes the amount to the end of the row.
            Text(
                text = stringResource(ResourceIds.string.without_taxes_label_colon).uppercase(),
                modifier = Modifier.weight(0.6f),
                style = typography.bodySmall
            )
            Text(
                text = state.subTotalPrice,
                style = bodySmallBold
            )
        }
        SpacerRegular()
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Kotlin's uppercase() follows invariant locale rules, not the device locale, for
            // every label here.
            Text(
                text = stringResource(ResourceIds.string.taxes_abbreviated_label_colon).uppercase(),
                modifier = Modifier.weight(0.6f),
                style = typography.bodySmall
            )
            Text(
                text = state.vatPrice,
                style = bodySmallBold
            )
        }
        // A regular spacer comes before the dashed line and a small one after it, which sets the
        // total apart from the two rows above.
        SpacerRegular()
        DashedLine(Modifier.fillMaxWidth())
        SpacerSmall()
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(ResourceIds.string.total_with_taxes_label_colon).uppercase(),
                modifier = Modifier.weight(0.6f),
                style = typography.bodySmall
            )
            // The total is shown as the state gives it and is not checked here against the
            // subtotal plus the tax.
            Text(
                text = state.totalPriceWithVat,
                style = bodySmallBold
            )
        }
    }
}
