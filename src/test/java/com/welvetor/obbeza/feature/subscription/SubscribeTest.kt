package com.welvetor.obbeza.feature.subscription

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.feature.RouteHostRegistered
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Subscribing to an offer (Graph.OfferSubscriptionGraph) against the backend stand-in: the offer
 * list, the offer detail, the order summary, the hosted payment page (unpaid until the test reports
 * the order paid), the success page and the discover carousel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscribeTest {

    @get:Rule(order = 0)
    val host = RouteHostRegistered()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<RouteHostActivity>()

    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    @Test
    fun aTicketPaidOnTheHostedPageStartsTheSubscription() {
        val (offers, nav) = rule.openAs(WITHOUT_SUBSCRIPTION, Graph.OfferSubscriptionGraph(isUpgrade = false))

        rule.tap("TICKET V")
        rule.tap(rule.string(R.string.subscript_button))
        // The order summary quotes the ticket: 1.70 € with taxes.
        rule.onNodeWithText("€1.70").assertExists()
        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.payment_btn_regularize))

        // The hosted page is opened with the quotation as the order, for its amount in cents.
        val form = String(offers.payment!!.flowState.value.postData)
        val order = Uri.parse("?$form")
        assertEquals("170", order.getQueryParameter("AMOUNT"))
        val page = "${Backend.start()}/payment/hosted"
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        fun submit() = browser.newCall(
            Request.Builder().url(page).post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()
        submit().use { assertTrue(it.body!!.string().contains("unpaid")) }
        BackendServer.setPaymentPaid(order.getQueryParameter("ORDERID")!!)
        val returned = submit().use { it.header("Location")!! }
        val webView = rule.activity.window.decorView.webView()!!
        rule.runOnUiThread { assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(returned))) }
        rule.settle()

        // The success page gives the unlock code instructions, then the carousel.
        rule.onNodeWithText("Ticket V").assertExists()
        val subscription = runBlocking { offers.subscriptionService.fetchSubscription(java.util.Locale.FRANCE) }
        assertEquals("V1_OFFRE_CD_PRATIQUE", (subscription as SubscriptionService.SubscriptionResult.Present).subscription.offerId)
        rule.tap(rule.string(R.string.i_discover_obbeza))
        rule.onNodeWithText(rule.string(R.string.tip_station_humanized_title)).assertExists()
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
