package com.welvetor.obbeza.feature.subscription

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Subscribing to an offer from Home's drawer against the backend stand-in: the offer list, the
 * offer detail, the order summary, the hosted payment page (unpaid until the test reports the
 * order paid), the success page and the discover carousel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PostingWebView::class])
class SubscribeTest {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aTicketPaidOnTheHostedPageStartsTheSubscription() {
        rule.logInAs(WITHOUT_SUBSCRIPTION)
        rule.fromDrawer(rule.string(R.string.souscribe_header_title))

        rule.tap("TICKET V")
        rule.tap(rule.string(R.string.subscript_button))
        // The order summary quotes the ticket: 1.70 € with taxes.
        rule.onNodeWithText("€1.70").assertExists()
        rule.checkBeside(rule.string(R.string.cgau_check_box))
        rule.tap(rule.string(R.string.payment_btn_regularize))

        // The hosted page is opened with the quotation as the order, for its amount in cents.
        val (page, form) = PostingWebView.posted!!
        val order = Uri.parse("?$form")
        assertEquals("170", order.getQueryParameter("AMOUNT"))
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        fun submit() = browser.newCall(
            Request.Builder().url(page).post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()
        submit().use { assertTrue(it.body!!.string().contains("unpaid")) }
        assertNull(subscribedOffer(WITHOUT_SUBSCRIPTION))
        BackendServer.setPaymentPaid(order.getQueryParameter("ORDERID")!!)
        val returned = submit().use { it.header("Location")!! }
        val webView = rule.activity.window.decorView.webView()!!
        rule.runOnUiThread { assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(returned))) }
        rule.settle()

        // The success page gives the unlock instructions, then the carousel.
        rule.onNodeWithText("Ticket V").assertExists()
        assertEquals("V1_OFFRE_CD_PRATIQUE", subscribedOffer(WITHOUT_SUBSCRIPTION))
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

/** The web view the hosted payment page opens in, keeping the form the app posts to the page. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to String(postData)
        loadUrl(url)
    }

    companion object {
        var posted: Pair<String, String>? = null
    }
}
