/*
 * Draws the delete-account form from a DeleteAccountState and reports every user input as a
 * DeleteAccountAction, holding no state of its own. The two checkboxes mirror the state's flags,
 * and the Scaffold's back arrow calls onBackPressed.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.checkbox.CheckboxAndText
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
internal fun DeleteAccountScreen(
    state: DeleteAccountState,
    action: (DeleteAccountAction) -> Unit,
    onBackPressed: () -> Unit,
) = Scaffold(
    title = stringResource(id = ResourceIds.string.delete_account),
    onBackPressed = onBackPressed,
    scrollable = true,
    content = { padding ->
        // The CTA is enabled only once both boxes are ticked; nothing is checked against the
        // invoices or the subscription.
        Column(modifier = Modifier.padding(horizontal = marginPage)) {
            SpacerLarge()
            // Sends the new checked value rather than a bare toggle, so the action alone states
            // what the flag should become.
            CheckboxAndText(
                checked = state.hasAllInvoicesPaidChecked,
                text = stringResource(id = R.string.delete_account_all_invoices_paid),
                onCheckedChanged = { action(DeleteAccountAction.OnAllInvoicesPaidChecked(it)) },
            )
            SpacerRegular()
            CheckboxAndText(
                checked = state.hasNoActiveSubscriptionChecked,
                text = stringResource(id = R.string.delete_account_no_active_subscription),
                onCheckedChanged = { action(DeleteAccountAction.OnNoActiveSubscriptionChecked(it)) },
            )
            SpacerLarge()
            // Both conditions must hold: isCtaEnabled true with inFlight true gives a disabled
            // button, so a second OnCtaClicked cannot be sent while one is pending.
            Cta(
                text = stringResource(id = ResourceIds.string.delete_account),
                enabled = state.isCtaEnabled && !state.inFlight,
                fillMaxWidth = true,
                onClick = { action(DeleteAccountAction.OnCtaClicked) },
            )
        }
    },
)

/**
 * Uses a default DeleteAccountState and no-op callbacks, so taps in the preview change nothing.
 */
@Composable
@Preview(showBackground = true)
fun Preview() {
    AppTheme {
        DeleteAccountScreen(DeleteAccountState(), {}, {})
    }
}
