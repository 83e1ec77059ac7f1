package com.welvetor.obbeza.feature.subscription

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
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
@Config(qualifiers = "w411dp-h891dp")
class UpgradeTest {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aVLibreSubscriberUpgradesToVMaxAndTheSameUpgradeSentAgainIsRefused() {
        upgradeToVMax()

        // Back on the summary, its quotation was used: the server refuses it and the error shows.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.onNodeWithText(rule.string(R.string.technical_error)).assertExists()
        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertDoesNotExist()
    }

    @Test
    fun theThanksScreensButtonLeadsBackToHomesMap() {
        upgradeToVMax()
        rule.tap(rule.string(R.string.go_back_home_message))
        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertDoesNotExist()
        rule.fromDrawer(rule.string(R.string.dashboard_title))
        rule.onNodeWithText("V Max", ignoreCase = true, substring = true).assertExists()
    }

    private fun upgradeToVMax() {
        rule.logInAs(V_LIBRE_SUBSCRIBER)
        rule.fromDrawer(rule.string(R.string.dashboard_title))
        rule.tapBeside("V Libre", hasClickAction())

        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.onNodeWithText(rule.string(R.string.upgrade_offer_title)).assertExists()
        rule.tap("V MAX")
        rule.tap(rule.string(R.string.subscript_button))
        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.upgrade_subscription))

        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertExists()
        assertEquals("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M", subscribedOffer(V_LIBRE_SUBSCRIBER))
    }
}
