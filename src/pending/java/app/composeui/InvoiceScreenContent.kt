/*
 * Renders the invoice list screen body as a composable lambda whose behaviour depends on kind.
 * With kind 0 it draws a pull-to-refresh column. The column's refreshing flag follows
 * state.inFlight, and its refresh gesture sends InvoiceActions.OnRefresh through onInvoiceAction.
 * The column's content is a second instance with the same state and callback but kind 1. That
 * instance lays out an empty-screen message, the unpaid list, a large spacer and the paid list.
 * Both branches share the composer's skip-or-run check and paired trace start and end calls.
 */
package app.composeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshColumn
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState
import com.welvetor.obbeza.feature.invoice.presentation.list.paidInvoicesView
import com.welvetor.obbeza.feature.invoice.presentation.list.unpaidInvoicesView

class InvoiceScreenContent(
    private val state: InvoiceState,
    private val onInvoiceAction: (InvoiceActions) -> Unit,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Calls to changed, rememberedValue and the start and end of groups must happen in the same
     * order on every run, because the composer matches them by position.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The composer uses the changed flags to decide whether this body runs. The trace
                // calls below run only while tracing is active, and each traceEventStart is
                // matched by traceEventEnd.
                if (composer.shouldExecute(changed and 0x11 != 16,changed and 1,)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2008051166,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreen.<anonymous> (InvoiceScreen.kt:86)",
                        )
                    }

                    // The refresh callback is cached until the action callback changes
                    val callbackChanged = composer.changed(onInvoiceAction)
                    var onRefresh: Any? = composer.rememberedValue()
                    // On the first composition rememberedValue returns Composer.Empty, so a lambda
                    // is created then. Later runs reuse the stored lambda unless onInvoiceAction
                    // changed, which keeps the onRefresh argument stable.
                    if (callbackChanged || onRefresh == Composer.Empty) {
                        onRefresh = { onInvoiceAction(InvoiceActions.OnRefresh) }
                        composer.updateRememberedValue(onRefresh)
                    }

                    // The content is a new kind 1 instance, so the column body runs the else
                    // branch of this same method with the same state and callback.
                    PullToRefreshColumn(
                        modifier = Modifier.padding(horizontal = marginPage),
                        refreshing = state.inFlight,
                        onRefresh = onRefresh as () -> Unit,
                        content = rememberComposableLambda(
                            -1073255157,
                            true,
                            InvoiceScreenContent(state, onInvoiceAction, 1),
                            composer,
                            54,
                        ),
                        composer,
                        3072,
                        0,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the column that was emitted earlier instead of emitting
                    // nothing.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 0x11 != 16,changed and 1,)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1073255157,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreen.<anonymous>.<anonymous> (InvoiceScreen.kt:90)",
                        )
                    }


                    // Each optional block opens one replace group with its own key, and each else
                    // branch opens an empty group under a shared key, so every endReplaceGroup
                    // below stays balanced. For example, showEmptyScreen true with both lists
                    // empty emits the two texts and the large spacer only. Two unpaid and no paid
                    // invoices emit the unpaid view and the spacer.
                    if (state.showEmptyScreen) {
                        composer.startReplaceGroup(-1607780603)
                        Text__4IGK_g(
                            stringResource(R.string.no_invoice_title, composer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleTiny,
                            composer,
                            0,
                            0,
                            65534
                        )
                        SpacerRegularPlus(composer, 0)
                        Text__4IGK_g(
                            stringResource(R.string.no_invoice_message, composer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            lightBodySmall,
                            composer,
                            0,
                            0,
                            65534
                        )
                    } else {
                        composer.startReplaceGroup(-1611397993)
                    }
                    // This closes whichever group the branch above opened. Moving it into only one
                    // branch would leave the other branch unbalanced.
                    composer.endReplaceGroup()
                    if (state.unPaidInvoices.isNotEmpty()) {
                        composer.startReplaceGroup(-1607431946)
                        unpaidInvoicesView(
                            state = state,
                            onInvoiceAction = onInvoiceAction,
                            composer = composer,
                            changed = 0
                        )
                    } else {
                        composer.startReplaceGroup(-1611397993)
                    }
                    composer.endReplaceGroup()
                    // The large spacer is emitted in every case, even when both lists are empty.
                    SpacerLarge(composer, 0)
                    if (state.paidInvoices.isNotEmpty()) {
                        composer.startReplaceGroup(-1607292136)
                        paidInvoicesView(
                            state = state,
                            onInvoiceAction = onInvoiceAction,
                            composer = composer,
                            changed = 0
                        )
                    } else {
                        composer.startReplaceGroup(-1611397993)
                    }
                    composer.endReplaceGroup()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This is the same skip path as the outer branch, so the earlier column
                    // content stays as it was.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
