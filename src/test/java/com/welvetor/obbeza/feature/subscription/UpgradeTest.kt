package com.welvetor.obbeza.feature.subscription

import android.provider.MediaStore
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.answerPictureRequest
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Upgrading the current offer: started from the current offer screen when the server says the
 * offer can be upgraded (GET api/private/getOfferUpgrade), through the upgrade offers (a discounted
 * tariff's proof documents first) and the summary, to POST api/private/postOfferUpgrade, whose
 * answer the last screen shows.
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aYoungSubscriberUpgradesToTheYoungTariffWithAProofOfIdentityPickedInThePhotoPicker() {
        val card = File(rule.activity.cacheDir, "id.png").also { ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", it) }
        openVMaxAsUpgradeOf(YOUNG_V_LIBRE_SUBSCRIBER)
        rule.tap(rule.string(R.string.offer_list_long_offer_price_young_title))
        rule.tap(rule.string(R.string.subscript_button))

        // The proof, picked in the photo picker, is sent to the server before the summary opens.
        rule.tap(rule.string(R.string.send_proof_msg))
        rule.onNode(hasText("IDENTITY_CERT") and hasAnyAncestor(isDialog())).performClick()
        rule.settle()
        assertEquals(MediaStore.ACTION_PICK_IMAGES, rule.answerPictureRequest(card).action)
        rule.settle()
        rule.tap(rule.string(R.string.add_credit_card_form_button_next_name))
        val upload = JSONObject(BackendServer.uploads().single())
        assertEquals("identity-proof-certificate id.png C000004", "${upload["fileCategory"]} ${upload["fileName"]} ${upload["customerInternalCode"]}")

        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertExists()
        assertEquals("V1_OFFRE_LD_V_MAX_TARIF_REDUIT_M", subscribedOffer(YOUNG_V_LIBRE_SUBSCRIBER))
    }

    /** From the current offer of [login]'s dashboard, the upgrade offers, to V Max's detail. */
    private fun openVMaxAsUpgradeOf(login: String) {
        rule.logInAs(login)
        rule.fromDrawer(rule.string(R.string.dashboard_title))
        rule.tapBeside("V Libre", hasClickAction())

        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.onNodeWithText(rule.string(R.string.upgrade_offer_title)).assertExists()
        rule.tap("V MAX")
    }

    private fun upgradeToVMax() {
        openVMaxAsUpgradeOf(V_LIBRE_SUBSCRIBER)
        rule.tap(rule.string(R.string.subscript_button))
        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.upgrade_subscription))

        rule.onNodeWithText(rule.string(R.string.thanks_label)).assertExists()
        assertEquals("V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M", subscribedOffer(V_LIBRE_SUBSCRIBER))
    }
}
