/*
 * Three Compose content blocks share one `invoke` entry point, and the integer `kind` picks which
 * one runs. Each block reads the untyped `value`, `argument` and `callback` slots as its own
 * types, so callers must fill them to match the kind or the casts fail while composing. `flag`
 * also means something different per block: the label's enabled colour, a refresh trigger on
 * entry, or a spinner in place of the download icon. Only the list block reads `scope`.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.smallCircularProgressIndicatorSize
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textDisabledButtonColor
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.unpaidInvoiceColor

import java.time.format.FormatStyle

// Shared composable content: kind 0 is the outlined CTA label, kind 1 the pull-to-refresh list,
// any other kind the unpaid invoice card.
class ComposeContentLambda(
    val kind: Int,
    val value: Any?,
    val argument: Any?,
    val callback: Any?,
    val flag: Boolean,
) {

    @Composable
    operator fun invoke(scope: Any) {
        // The scope is cast to BoxScope only in branch 1, so the other kinds accept any object
        // here.
        when (kind) {
            0 -> this.outlinedCtaContent()
            1 -> this.pullToRefreshContent(scope as BoxScope)
            else -> this.unpaidInvoiceContent()
        }
    }

    @Composable
    private fun outlinedCtaContent() {
        // The icon id and colour filter are nullable casts and allow null, but the label is cast
        // to a non-null String and fails if `callback` is null or of another type.
        val iconResId = value as Int?
        val colorFilter = argument as ColorFilter?
        val label = callback as String
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon and its small spacer are shown together or not at all, so a null icon id
            // leaves the row holding only the label.
            if (iconResId != null) {
                Image(
                    drawableResId = iconResId,
                    colorFilter = colorFilter,
                )
                SpacerSmaller()
            }
            // When `flag` is true, Color.Unspecified lets the text style decide the colour; when
            // it is false, the label takes the disabled button colour.
            val labelColor = if (flag) Color.Unspecified else textDisabledButtonColor
            Text(
                text = label,
                color = labelColor,
                textAlign = TextAlign.Center,
                style = defaultTextStyle,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun pullToRefreshContent(scope: BoxScope) {
        // Only the outer class is checked at runtime for these function casts, so a lambda with
        // the wrong parameter types passes here and fails only when it is called.
        val listState = value as LazyListState
        val content = argument as LazyListScope.() -> Unit
        val onRefresh = callback as () -> Unit
        // The BoxScope receiver is needed for `align`, which pins the list to the top centre of
        // the box it fills.
        LazyColumn(
            modifier = with(scope) { Modifier.fillMaxSize().align(Alignment.TopCenter) },
            state = listState,
            content = content,
        )
        if (flag) {
            // The constant key means the effect launches once on entering composition with `flag`
            // true, and later recompositions do not relaunch it. It runs again only if `flag`
            // turns false and then true, because the effect leaves and re-enters composition.
            LaunchedEffect(key1 = true) { onRefresh() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun unpaidInvoiceContent() {
        val unpaidInvoice = value as UnpaidInvoice
        val onRegularize = argument as () -> Unit
        val onDownload = callback as () -> Unit
        // The invoice date and the due date both use the short format, so the two dates appear in
        // the same style.
        val dateStyle = FormatStyle.SHORT
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val dateLabel = stringResource(id = R.string.invoices_payment_date)
            val formattedDate = unpaidInvoice.invoiceDate.displayDate(dateStyle)
            // Each label and its value are joined with a single space, for example the label, then
            // " ", then the short date.
            Text(text = dateLabel + " " + formattedDate, style = titleTiny)
            SpacerRegularPlus()
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Image(drawableResId = R.drawable.invoice_red)
                SpacerRegular()
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val dueLabel = stringResource(id = R.string.invoices_date_due_colon)
                    val formattedDueDate = unpaidInvoice.dueDate.displayDate(dateStyle)
                    Text(text = dueLabel + " " + formattedDueDate, style = typography.bodySmall)
                    // An empty status leaves out the whole reason line rather than showing the
                    // label with nothing after it.
                    if (unpaidInvoice.status.length > 0) {
                        val reasonLabel = stringResource(id = R.string.unpaid_invoice_reason)
                        Text(
                            text = reasonLabel + " " + unpaidInvoice.status,
                            style = typography.bodySmall,
                        )
                    }
                    val amountLabel = stringResource(id = R.string.montant_cb)
                    val formattedAmount = unpaidInvoice.amount.toEuro()
                    Text(text = amountLabel + " " + formattedAmount, style = typography.bodySmall)
                }
                Filler()
                // While `flag` is true the spinner replaces the download icon, so `onDownload`
                // cannot be triggered until it turns false.
                if (flag) {
                    CircularProgress(
                        modifier = Modifier.size(size = smallCircularProgressIndicatorSize),
                    )
                } else {
                    Image(
                        drawableResId = R.drawable.download,
                        onClick = onDownload,
                    )
                }
                SpacerRegular()
            }
            SpacerRegularPlus()
            // The button sits below the invoice row after the extra spacer, inset horizontally by
            // marginLarge, and passes `onRegularize` straight through as its click handler.
            Cta(
                text = stringResource(id = R.string.payment_btn_regularize),
                height = smallRoundedButtonHeight,
                borderColor = unpaidInvoiceColor,
                isDisabled = true,
                customModifier = Modifier.padding(horizontal = marginLarge),
                onClick = onRegularize,
            )
        }
    }
}
