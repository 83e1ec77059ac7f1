package com.welvetor.obbeza.feature.myaccount

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.settle
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h3000dp")
class MyAccountTest {
    private lateinit var account: Account
    private var changePaymentMeans: ChangePaymentMeansViewModel? = null

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            Backend.start()
            BackendServer.reset()
            account = Account().apply { logInDemoUser() }
            AccountActivity.register()
            AccountActivity.viewModels = account.viewModels + (ChangePaymentMeansViewModel::class.java to { _ ->
                ChangePaymentMeansViewModel(account.paymentService).also { changePaymentMeans = it }
            })
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<AccountActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun open(start: Any = Account.MY_ACCOUNT) {
        rule.runOnUiThread { rule.activity.show(start) }
        rule.settle()
    }

    private fun SemanticsNodeInteractionsProvider.tap(label: String) =
        onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** The switch on the same line as [label] (the switches of a card are all siblings). */
    private fun switchBeside(label: String): SemanticsNodeInteraction {
        val line = rule.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        val index = rule.onAllNodes(isToggleable()).fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - line) < 2f }
        return rule.onAllNodes(isToggleable())[index]
    }

    private fun currentUser() = runBlocking { (account.userService.fetchUser() as FetchedResponse.Success).value }

    @Test
    fun myAccountShowsTheUserTheirOfferAndTheirCard() {
        open()
        rule.onNodeWithText("Camille Martin").assertExists()
        rule.onNodeWithText("V Max").assertExists()
        rule.onNodeWithText("4242", substring = true).assertExists()
        rule.onAllNodesWithText(Account.DEMO_LOGIN).onFirst().assertExists()
    }

    @Test
    fun theMarketingMailSwitchIsSavedAsTheMarketingPreference() {
        open()
        assertFalse(currentUser().customerMailPreferences.allowMailMarketing)
        switchBeside(text(R.string.news_promos_and_events)).performClick()
        rule.settle()
        assertTrue(currentUser().customerMailPreferences.allowMailMarketing)
        switchBeside(text(R.string.news_promos_and_events)).assertIsOn()
    }

    @Test
    fun associatingThePhoneWithNfcOffShowsTheNfcSettingDialog() {
        open()
        rule.tap(text(R.string.change_access_mode_btn))
        rule.settle()
        rule.tap(text(R.string.active_nfc))
        rule.settle()
        rule.onNodeWithText(text(R.string.nfc_dialog_nfc_setting_title)).assertExists()
    }

    @Test
    fun aCardAcceptedOnTheHostedPageBringsBackMyAccountWithTheSuccessMessage() {
        open()
        rule.tap(text(R.string.change_payment_method))
        rule.settle()
        val form = String(changePaymentMeans!!.flowState.value.postData)
        val orderId = Uri.parse("?$form").getQueryParameter("ORDERID")!!
        val page = "${Backend.start()}/payment/hosted"
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        fun submit() = browser.newCall(
            Request.Builder().url(page).post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()

        // Unpaid until the provider reports the order paid.
        submit().use { assertTrue(it.body!!.string().contains("unpaid")) }
        BackendServer.setPaymentPaid(orderId)
        val returned = submit().use { it.header("Location")!! }

        // The page's redirect reaches the app as the WebView would hand it over.
        val webView = rule.activity.window.decorView.webView()!!
        rule.runOnUiThread {
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(returned)))
        }
        rule.settle()
        rule.onNodeWithText(text(R.string.change_card_success)).assertExists()
        rule.onNodeWithText("Camille Martin").assertExists()
    }

    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
