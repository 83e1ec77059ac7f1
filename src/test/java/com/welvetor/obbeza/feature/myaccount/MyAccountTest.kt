/*
 * Robolectric UI tests of My account: each test logs the demo user in, opens My account from the
 * drawer, acts on the screen, and then reads the stored account back over HTTP through Demo.user()
 * to check what the app sent. The payment tests use the PostRecordingWebView shadow to capture the
 * form the app posts to the hosted page. They replay that form with OkHttp against the backend and
 * feed the resulting URLs to the app's own WebViewClient. The switch tests find a toggle by the
 * screen row its label sits on, because the toggles carry no text of their own.
 */
package com.welvetor.obbeza.feature.myaccount

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.nfcDevice
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.trip.AppFlow
import com.welvetor.obbeza.settle
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The very tall screen lets the whole account page lay out, so nodes far down the page exist
 * before they are scrolled to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp", shadows = [PostRecordingWebView::class])
class MyAccountTest {
    init {
        Backend.start()
        BackendServer.reset()
        // lastPost lives in a companion object and so outlives each test, so it is cleared to keep
        // an earlier test's post from being read.
        PostRecordingWebView.lastPost = null
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun open() = rule.logInAndOpen(R.string.my_account)

    private fun tap(label: String) = rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** My account's change of access mode, then its NFC choice: the association is asked for. */
    private fun associateThePhone() {
        tap(text(R.string.change_access_mode_btn))
        rule.settle()
        tap(text(R.string.active_nfc))
        rule.settle()
    }

    /** The switch on the same line as [label] (the switches of a card are all siblings). */
    private fun switchBeside(label: String): SemanticsNodeInteraction {
        val line = rule.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        val index = rule.onAllNodes(isToggleable()).fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - line) < 2f }
        return rule.onAllNodes(isToggleable())[index]
    }

    @Test
    fun myAccountShowsTheUserTheirOfferAndTheirCard() {
        open()
        rule.onNodeWithText(text(R.string.personnal_informations)).assertExists()
        rule.onAllNodesWithText("Camille Martin").onFirst().assertExists()
        rule.onNodeWithText("V Max").assertExists()
        rule.onNodeWithText("4242", substring = true).assertExists()
        rule.onAllNodesWithText(Demo.LOGIN).onFirst().assertExists()
    }

    @Test
    fun theMarketingMailSwitchIsSavedAsTheMarketingPreference() {
        open()
        // Read again on each call, so the value after the click reflects what the app saved.
        val marketing = { Demo.user().getJSONObject("customerPreferencesMail").getString("allowMailMarketing") }
        assertEquals("no", marketing())
        switchBeside(text(R.string.news_promos_and_events)).performScrollTo().performClick()
        rule.settle()
        assertEquals("yes", marketing())
        switchBeside(text(R.string.news_promos_and_events)).assertIsOn()
    }

    @Test
    fun autoRenewTurnedOffStaysOfferedInMyAccountAndCanBeTurnedOnAgain() {
        open()
        val renew = { Demo.user().getJSONObject("customerControls").getString("automaticRenewSubscriptionTag") }
        val label = text(R.string.account_subscription_info_automatic_subscription_text)
        // The switch starts on, so this click turns it off, and the backend then holds "no".
        switchBeside(label).assertIsOn().performScrollTo().performClick()
        rule.settle()
        assertEquals("no", renew())
        // My account opened again loads the subscription anew: the offer is still renewable.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        AppFlow(rule).openFromTheDrawer(R.string.my_account)
        // After My account is opened again, the switch shows off, and one more click must store
        // "yes".
        switchBeside(label).assertIsOff().performScrollTo().performClick()
        rule.settle()
        assertEquals("yes", renew())
    }

    @Test
    fun associatingThePhoneWithNfcOffShowsTheNfcSettingDialog() {
        open()
        associateThePhone()
        rule.onNodeWithText(text(R.string.nfc_dialog_nfc_setting_title)).assertExists()
    }

    @Test
    fun associatingThePhoneWithNfcOnAndNoMelrodexAgentOffersToInstallTheAgent() {
        // A phone with NFC hardware, switched on.
        val app = rule.activity.application
        app.nfcDevice(nfcOn = true)
        open()
        associateThePhone()
        // The library finds no agent on the device: the association's result is the install prompt.
        rule.onNodeWithText(text(R.string.nfc_dialog_agent_install_title)).assertExists()
        rule.onNodeWithText(text(R.string.nfc_dialog_agent_install_action)).assertExists()
        rule.onNodeWithText(text(R.string.nfc_dialog_nfc_setting_title)).assertDoesNotExist()
        // The store is not opened before the user asks, and the account is left as it was.
        assertNull(shadowOf(app).nextStartedActivity)
        val details = Demo.user().getJSONObject("customerDetails")
        assertEquals("carte", details.getString("accessType"))
        // The access type and the NFC counter still hold their starting values, so the prompt
        // alone saved nothing.
        assertEquals("0", details.getString("accumNfc"))
    }

    @Test
    fun associatingThePhoneWithTheAgentInstalledWritesTheTagThatASecondAssociationFindsThere() {
        // A phone with NFC on and the agent installed; the account's NFC access id is its internal code.
        rule.activity.application.nfcDevice(nfcOn = true, agentVersion = 400)
        open()
        associateThePhone()
        rule.onNodeWithText(text(R.string.nfc_dialog_smartphone_associated_title)).assertExists()
        rule.onNodeWithText(text(R.string.nfc_dialog_btn_close)).performClick()
        rule.settle()
        // The tag the agent holds now is read back and found to be this account's.
        tap(text(R.string.active_nfc))
        rule.settle()
        rule.onNodeWithText(text(R.string.nfc_dialog_same_phone_title)).assertExists()
        rule.onNodeWithText(text(R.string.nfc_dialog_smartphone_associated_title)).assertDoesNotExist()
    }

    @Test
    fun theUnlockMeanTutorialOpensFromMyAccountAndGoesBack() {
        // A user who unlocks with a code and has a long subscription sees the tutorial button.
        Demo.update(Demo.user().apply { getJSONObject("customerDetails").put("accessType", "code") })
        open()
        tap(text(R.string.see_tutorial))
        rule.settle()
        // The title is displayed in upper case, so the expected text is uppercased before the
        // lookup.
        rule.onNodeWithText(text(R.string.access_tutorial_card_title).uppercase()).assertExists()
        tap(text(R.string.commoni_understand))
        rule.settle()
        rule.onNodeWithText(text(R.string.personnal_informations)).assertExists()
    }

    @Test
    fun aCardAcceptedOnTheHostedPageBringsBackMyAccountWithTheSuccessMessage() {
        open()
        tap(text(R.string.change_payment_method))
        rule.settle()
        val (page, posted) = PostRecordingWebView.lastPost!!
        val form = String(posted)
        // A "?" is put in front of the URL-encoded form so that Uri can parse it as a query
        // string, and the order id is read from it.
        val orderId = Uri.parse("?$form").getQueryParameter("ORDERID")!!
        // Redirects are not followed, so that the second response's Location header can be read
        // instead of being loaded.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        fun submit() = browser.newCall(
            Request.Builder().url(page).post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()

        // Unpaid until the provider reports the order paid.
        submit().use { assertTrue(it.body!!.string().contains("unpaid")) }
        BackendServer.setPaymentPaid(orderId)
        // The same form posted again after the order is marked paid answers with a redirect, and
        // its target is the URL the app has to handle.
        val returned = submit().use { it.header("Location")!! }

        // The page's redirect reaches the app as the WebView would hand it over.
        val webView = rule.activity.window.decorView.webView()!!
        rule.runOnUiThread {
            // true means the app takes over this URL instead of letting the WebView load it, and
            // that is what brings My account back with the success message.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(returned)))
        }
        rule.settle()
        rule.onNodeWithText(text(R.string.change_card_success)).assertExists()
        rule.onNodeWithText(text(R.string.personnal_informations)).assertExists()
    }

    @Test
    fun thePaymentPageGetsASignedCardRegistrationAndOnlyItsReturnUrlsAreWatched() {
        open()
        tap(text(R.string.change_payment_method))
        rule.settle()
        val (page, posted) = PostRecordingWebView.lastPost!!
        // The hosted payment page is served by the same backend, under /payment/hosted.
        assertEquals("${Backend.start()}/payment/hosted", page)
        val form = Uri.parse("?" + String(posted))
        // A card is registered by reserving 1 EUR in the user's name.
        assertEquals("100", form.getQueryParameter("AMOUNT"))
        assertEquals("RES", form.getQueryParameter("OPERATION"))
        assertEquals("Camille Martin", form.getQueryParameter("CN"))
        assertEquals(Demo.LOGIN, form.getQueryParameter("EMAIL"))
        // The form also tells the backend that this is a new card.
        assertTrue(form.getQueryParameter("PARAMPLUS")!!.contains("NEWCART=true"))
        // Only the signature's length is checked, not its value.
        assertEquals(40, form.getQueryParameter("SHASIGN")!!.length)

        val webView = rule.activity.window.decorView.webView()!!
        val client = shadowOf(webView).webViewClient
        rule.runOnUiThread {
            // The provider's own pages load in the WebView; its cancel page is kept from loading.
            assertFalse(client.shouldOverrideUrlLoading(webView, request(page)))
            // The status values are appended as the provider would add them. A cancel return is
            // taken over by the app but shows no payment error.
            assertTrue(client.shouldOverrideUrlLoading(webView, request(form.getQueryParameter("CANCELURL")!! + "?STATUS=1")))
        }
        rule.settle()
        rule.onNodeWithText(text(R.string.payment_error_message)).assertDoesNotExist()
        rule.runOnUiThread {
            // An exception return is also taken over, and this one shows the payment error
            // message.
            assertTrue(client.shouldOverrideUrlLoading(webView, request(form.getQueryParameter("EXCEPTIONURL")!! + "?STATUS=92")))
        }
        rule.settle()
        rule.onNodeWithText(text(R.string.payment_error_message)).assertExists()
    }

    /**
     * Walks the view tree depth first and returns the first WebView found, or null if the tree
     * holds none.
     */
    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a GET redirect in the main frame with no
     * gesture and no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
