package com.welvetor.obbeza.feature.dashboard

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.DEMO
import com.welvetor.obbeza.feature.subscription.V_LIBRE_SUBSCRIBER
import com.welvetor.obbeza.feature.subscription.fromDrawer
import com.welvetor.obbeza.feature.subscription.logInAs
import com.welvetor.obbeza.feature.subscription.string
import com.welvetor.obbeza.feature.subscription.tap
import com.welvetor.obbeza.feature.subscription.tapBeside
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard, from Home's drawer, and the current offer it opens, against the backend stand-in:
 * the demo user's account is suspended by a refused payment, the V Libre subscriber's is active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theDashboardShowsTheAccountStatusBuiltFromTheUserAndTheStatistics() {
        rule.logInAs(DEMO)
        rule.fromDrawer(rule.string(R.string.dashboard_title))

        // The invoice the bank refused suspends the account: inactive, with the item that
        // regularizes it.
        rule.onNodeWithText(rule.string(R.string.service_status_inactive)).assertExists()
        rule.onNodeWithText(rule.string(R.string.inactive_status_rejected_payment_title)).assertExists()
        rule.onNodeWithText(rule.string(R.string.payment_btn_regularize)).assertExists()
        rule.onNodeWithText(rule.string(R.string.stats_title_account)).assertExists()
    }

    @Test
    fun theActiveOffersInfoOpensTheCurrentOfferWhoseCtaGoesBack() {
        rule.logInAs(V_LIBRE_SUBSCRIBER)
        rule.fromDrawer(rule.string(R.string.dashboard_title))
        rule.onNodeWithText(rule.string(R.string.service_status_active)).assertExists()
        rule.tapBeside("V Libre", hasClickAction())

        rule.onNodeWithText("V LIBRE").assertExists()
        rule.onNodeWithText(rule.string(R.string.offer_list_v_libre_description)).assertExists()
        // The server allows upgrading V Libre.
        rule.onNodeWithText(rule.string(R.string.upgrade_subscription)).assertExists()
        rule.tap(rule.string(R.string.back))
        rule.onNodeWithText(rule.string(R.string.stats_title_account)).assertExists()
    }
}
