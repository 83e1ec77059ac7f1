/*
 * Builds a no-argument click handler that clears Compose focus and then sends a call-to-action
 * event to onAction, with index choosing which event.
 */
package app.lambdas.common

import androidx.compose.ui.focus.FocusManager
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginAction
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction

class OfferPressAction(val focusManager: FocusManager, val onAction: (Any?) -> Any?, val index: Int) : () -> Unit {
    override fun invoke() {
        // Index 0 sends the login event, and every other index, negative ones included, sends the
        // subscription event; the value onAction returns is dropped.
        when (index) {
            // On Login click
            0 -> {
                focusManager.clearFocus()
                onAction(LoginAction.OnCtaClicked)
            }

            // On Subscription click
            else -> {
                focusManager.clearFocus()
                onAction(SubscriptionAction.OnCtaClicked)
            }
        }
    }
}
