package com.welvetor.obbeza.feature.dashboard

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.feature.RouteHostRegistered
import com.welvetor.obbeza.feature.subscription.DEMO
import com.welvetor.obbeza.feature.subscription.openAs
import com.welvetor.obbeza.feature.subscription.string
import com.welvetor.obbeza.feature.subscription.tap
import com.welvetor.obbeza.navigation.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard (Screen.Dashboard) and the current offer (Screen.DashboardOfferDetail) of the demo
 * user, whose V Max yearly plan runs on the backend stand-in. Until MainActivity can start, the
 * routes run in RouteHostActivity with the view models built as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardTest {

    @get:Rule(order = 0)
    val host = RouteHostRegistered()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<RouteHostActivity>()

    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    @Test
    fun theDashboardShowsTheAccountStatusBuiltFromTheUserAndTheStatistics() {
        rule.openAs(DEMO, Screen.Dashboard)

        // The demo user's invoice refused by the bank suspends the account: inactive, with the
        // item that regularizes it.
        rule.onNodeWithText(rule.string(R.string.service_status_inactive)).assertExists()
        rule.onNodeWithText(rule.string(R.string.inactive_status_rejected_payment_title)).assertExists()
        rule.onNodeWithText(rule.string(R.string.payment_btn_regularize)).assertExists()
        rule.onNodeWithText(rule.string(R.string.stats_title_account)).assertExists()
    }

    @Test
    fun theCurrentOfferShowsTheSubscribedOfferAndItsCtaGoesBack() {
        val (_, nav) = rule.openAs(DEMO, Screen.DashboardOfferDetail("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_Y"))

        rule.onNodeWithText("V MAX").assertExists()
        rule.onNodeWithText(rule.string(R.string.offer_list_v_max_description)).assertExists()
        // The demo user's V Max can't be upgraded: no upgrade button.
        rule.onNodeWithText(rule.string(R.string.upgrade_subscription)).assertDoesNotExist()
        rule.tap(rule.string(R.string.back))
        assertEquals("Home", nav.currentDestination?.route?.substringAfterLast('.'))
    }
}
