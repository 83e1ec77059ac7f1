package com.welvetor.obbeza.feature.subscription

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.feature.RouteHostRegistered
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.navigation.Screen
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Upgrading the current offer: started from the current offer screen when the server says the
 * offer can be upgraded (GET api/private/getOfferUpgrade), through the upgrade offers and the
 * summary, to POST api/private/postOfferUpgrade, whose answer the last screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeTest {

    @get:Rule(order = 0)
    val host = RouteHostRegistered()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<RouteHostActivity>()

    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    private fun currentOffer(offers: Offers) =
        (runBlocking { offers.subscriptionService.fetchSubscription(Locale.FRANCE) } as SubscriptionService.SubscriptionResult.Present)
            .subscription.offerId

    @Test
    fun aVLibreSubscriberUpgradesToVMax() {
        val (offers, _) = rule.openAs(V_LIBRE_SUBSCRIBER, Screen.DashboardOfferDetail("V1_OFFRE_LD_V_LIBRE"))

        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.onNodeWithText(rule.string(R.string.upgrade_offer_title)).assertExists()
        rule.tap("V MAX")
        rule.tap(rule.string(R.string.subscript_button))
        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.upgrade_subscription))

        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertExists()
        assertEquals("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M", currentOffer(offers))
    }

    @Test
    fun anUpgradeTheServerRefusesIsShownAsAnError() {
        val (offers, _) = rule.openAs(V_LIBRE_SUBSCRIBER, Screen.UpgradeSuccess("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M", "DEV-0"))

        rule.onNodeWithText(rule.string(R.string.technical_error)).assertExists()
        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertDoesNotExist()
        assertEquals("V1_OFFRE_LD_V_LIBRE", currentOffer(offers))
    }
}
