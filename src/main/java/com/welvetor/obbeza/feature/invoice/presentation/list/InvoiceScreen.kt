/*
 * Shows the user's invoices as one scrolling page: unpaid invoices with a warning and pay and
 * download controls, then paid invoices revealed a slice at a time. The route binds a Hilt view
 * model, turns its state flow into Compose state and passes it down with the view model's onAction
 * as the single callback. Every click comes back as an InvoiceAction, and the screen redraws only
 * from new state. Navigation leaves the view model as events on a separate flow, which the route
 * forwards to the NavController.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.textErrorSmall
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.invoice.presentation.list.component.PaidInvoiceItem
import com.welvetor.obbeza.feature.invoice.presentation.list.component.UnpaidInvoiceItem

import java.time.LocalDate
import java.time.format.FormatStyle

/**
 * Unlike InvoiceScreen, this owns the view model and the side effects. InvoiceScreen takes only
 * state and callbacks, which is how Preview can render it without a view model.
 */
@Composable
internal fun InvoiceRoute(
    navController: NavController,
) {
    val viewModel = hiltViewModel<InvoiceViewModel>()
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so on return
    // the screen shows the latest state.
    val state by viewModel.flowState.collectAsStateWithLifecycle()
    InvoiceScreen(
        state = state,
        action = viewModel::onAction,
        onBackPressed = { navController.navigateUp() }
    )
    // Initialize travels the same onAction path as user actions, so loading runs in the view model
    // rather than in composition.
    InitializeEffect { viewModel.onAction(InvoiceAction.Initialize) }
    // Keyed on Unit, the collector starts when the route enters composition and is cancelled when
    // it leaves. It keeps this coroutine busy for as long as the event flow stays open.
    LaunchedEffect(key1 = Unit) {
        // Forwards navigation requests from the view model to the controller
        viewModel.flowEvent.collect { event -> NavigateToRegularizeLambda(navController)(event) }
    }
}

/**
 * Stateless: everything drawn comes from state, and every interaction is reported through action.
 * The back arrow is kept separate from InvoiceAction. Unpaid invoices render before paid ones
 * inside the one scrolling content.
 */
@Composable
fun InvoiceScreen(
    state: InvoiceState,
    action: (InvoiceAction) -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        title = stringResource(R.string.my_invoices),
        onBackPressed = onBackPressed,
        // The lists run past the screen; the page scrolls down to "load more".
        scrollable = true,
    ) { _ ->
        UnpaidInvoicesView(
            state = state,
            action = action
        )
        PaidInvoicesView(
            state = state,
            action = action
        )
    }
}

/**
 * Design-time sample with one unpaid invoice and six paid invoices, all dated today. Its callbacks
 * do nothing, so taps have no effect.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
        InvoiceScreen(
            state = InvoiceState(
                unPaidInvoices = listOf(
                    UnpaidInvoice(
                        reference = "1",
                        amount = 50.0,
                        dueDate = LocalDate.now(),
                        status = "",
                        invoiceDate = LocalDate.now(),
                        orderId = "1"
                    )
                ),
                paidInvoices = List(6) {
                    // All six preview items share reference "1", so they all show the same
                    // downloading flag.
                    PaidInvoice(
                        reference = "1",
                        amount = 50.0,
                        invoiceDate = LocalDate.now()
                    )
                }
            ),
            action = {},
            onBackPressed = {},
        )
    }
}

/**
 * Draws the paid heading, the visible paid items and the load-more link, followed by bottom
 * spacing.
 */
@Composable
fun PaidInvoicesView(
    state: InvoiceState,
    action: (InvoiceAction) -> Unit,
) {
    Text(
        text = stringResource(R.string.invoices_payment_done_title),
        style = titleTiny
    )
    // take caps the list without failing when it is shorter. With offset 10 and a limit of 5,
    // fifteen items show; with only 12 paid invoices, all 12 show.
    state.paidInvoices.take(state.offset + PAID_INVOICE_LIMIT).forEach { invoice ->
        SpacerLarge()
        PaidInvoiceItem(
            date = invoice.invoiceDate.displayDate(FormatStyle.SHORT),
            price = invoice.amount.toEuro(),
            isLoading = state.isInvoiceDownloading(invoice.reference),
            onDownloadClicked = { action(InvoiceAction.OnDownloadClicked(invoice.reference)) },
        )
    }
    // Visibility comes from state, not from comparing list sizes here. Tapping sends
    // OnLoadMoreClicked, and more items appear only when a new state brings a larger offset or
    // list.
    if (state.showLoadMoreButton) {
        SpacerLarge()
        Text(
            text = stringResource(R.string.load_more),
            modifier = Modifier
                .clickable(onClick = { action(InvoiceAction.OnLoadMoreClicked) })
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = hyperlinkSmallTextStyle
        )
    }
    SpacerLarge()
}

/**
 * Draws the to-pay heading and a red warning line, then one item per unpaid invoice. The warning
 * row shows even when there are no unpaid invoices.
 */
@Composable
fun UnpaidInvoicesView(
    state: InvoiceState,
    action: (InvoiceAction) -> Unit,
) {
    Text(
        text = stringResource(R.string.invoices_topay_title),
        style = titleTiny
    )
    SpacerLarge()
    Row(
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        Image(
            imageRes = R.drawable.warning_red,
        )
        SpacerSmaller()
        Text(
            text = stringResource(R.string.invoices_alert_desc),
            style = textErrorSmall
        )
    }
    // Unlike the paid list, no limit or paging applies here.
    state.unPaidInvoices.forEach { invoice ->
        SpacerLarge()
        // Paying sends the whole invoice, while downloading sends only its reference. That
        // reference is also the key of the per-item loading flag.
        UnpaidInvoiceItem(
            unpaidInvoice = invoice,
            isLoading = state.isInvoiceDownloading(invoice.reference),
            onPayClicked = { action(InvoiceAction.OnPayClicked(invoice)) },
            onDownloadClicked = { action(InvoiceAction.OnDownloadClicked(invoice.reference)) },
        )
    }
}
