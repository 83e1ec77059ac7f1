/*
 * Logs in as a user with no subscription, opens the offers item of the drawer, checks that the
 * graph's start destination shows its "TICKET V" entry, then presses back and expects Home's
 * search prompt instead.
 */
package com.welvetor.obbeza.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.WITHOUT_SUBSCRIPTION
import com.welvetor.obbeza.feature.subscription.fromDrawer
import com.welvetor.obbeza.feature.subscription.logInAs
import com.welvetor.obbeza.feature.subscription.string
import com.welvetor.obbeza.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From MainActivity, the drawer's offers item navigates to Graph.OfferSubscriptionGraph: its start destination opens, and back returns to Home. */
@RunWith(RobolectricTestRunner::class)
class AppNavGraphTest {
    /**
     * Runs before the rule field is initialised, so the activity starts against a running backend.
     */
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theOfferGraphOpensAtItsStartAndBackReturnsHome() {
        // WITHOUT_SUBSCRIPTION comes from the subscription tests' helpers, as do fromDrawer and
        // string.
        rule.logInAs(WITHOUT_SUBSCRIPTION)
        rule.fromDrawer(rule.string(R.string.souscribe_header_title))
        rule.onNodeWithText("TICKET V").assertExists()

        // The back dispatcher has to be called on the UI thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.onNodeWithText("TICKET V").assertDoesNotExist()
        rule.onNodeWithText(rule.string(R.string.where_are_you_going)).assertExists()
    }
}
