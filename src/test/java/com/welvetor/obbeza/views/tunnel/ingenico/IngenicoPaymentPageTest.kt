/*
 * These tests check the payment page's four return addresses, covering both the web view client on
 * its own and the client that the fragment installs on its web view. A test activity plays the
 * navigator and records one word per callback. Each address must be reported as handled, and the
 * recorded calls must match the expected list in the same order.
 */
package com.welvetor.obbeza.views.tunnel.ingenico

import android.app.Application
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.welvetor.obbeza.R
import fr.jalterix.corelibrary.data.payments.IngenicoParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment page's return addresses: each is kept from the web view and told to the navigator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IngenicoPaymentPageTest {

    /**
     * Each navigator callback appends its word to calls, so the order of the calls can be
     * compared.
     */
    class NavigatorActivity : FragmentActivity(), IngenicoWebViewNavigator {
        val calls = mutableListOf<String>()
        override fun onPaymentError() { calls += "error" }
        override fun onPaymentCancel() { calls += "cancel" }
        override fun onPaymentDecline() { calls += "decline" }
        override fun onPaymentConfirm() { calls += "confirm" }
    }

    /**
     * returns and told are parallel: the return at each index should produce the word at the same
     * index.
     */
    private val returns = listOf("paymentError", "cancel", "decline", "confirm")
    private val told = listOf("error", "cancel", "decline", "confirm")
    /**
     * Every return address shares one base and differs only in its last path segment.
     */
    private fun address(last: String) = "https://www.bikeshare.example/payment/$last"

    @Test
    fun theViewClientTellsTheNavigatorOfEveryReturn() {
        // The activity is only built, not set up, because it serves here as nothing more than a
        // navigator object.
        val navigator = Robolectric.buildActivity(NavigatorActivity::class.java).get()
        val client = IngenicoViewClient().apply { setNavigator(navigator) }

        // A null web view is passed, since the client only reads the address.
        val kept = returns.map { client.shouldOverrideUrlLoading(null, address(it)) }

        assertTrue(kept.all { it })
        assertEquals(told, navigator.calls)
    }

    @Test
    fun theFragmentTellsTheNavigatorOfEveryReturn() {
        // setup() runs the activity to resumed, so a fragment can be added to its content view.
        val activity = Robolectric.buildActivity(NavigatorActivity::class.java).setup().get()
        val fragment = IngenicoFragment.newInstance(IngenicoParams(), "RES", "PSPID", "https://payment.example/order")
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(R.id.ActivityIngenico_webview)
        // The shadow exposes the client that the fragment set on its web view.
        val client = shadowOf(webView).webViewClient

        val kept = returns.map { client.shouldOverrideUrlLoading(webView, address(it)) }

        assertTrue(kept.all { it })
        assertEquals(told, activity.calls)
    }
}
