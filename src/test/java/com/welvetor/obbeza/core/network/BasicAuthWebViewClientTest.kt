/*
 * Checks which hosts BasicAuthWebViewClient answers with the securedUser credentials when a page
 * asks for HTTP authentication. The app's own host gets proceed and any other host gets cancel. A
 * recording handler captures which of the two the client chose.
 */
package com.welvetor.obbeza.core.network

import android.app.Application
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.network.security.securedUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The answer the web view client gives to a page asking for HTTP authentication. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasicAuthWebViewClientTest {

    /**
     * Records the client's decision as text instead of acting on it; answer stays null if the
     * client calls neither method.
     */
    private class RecordingHandler : HttpAuthHandler() {
        var answer: String? = null
        override fun proceed(username: String, password: String) {
            answer = "proceed as $username"
        }
        override fun cancel() {
            answer = "cancel"
        }
    }

    private fun answerTo(host: String): String? {
        val handler = RecordingHandler()
        // The realm is "secured" for both hosts, so only the host can make the outcome differ.
        BasicAuthWebViewClient().onReceivedHttpAuthRequest(
            WebView(ApplicationProvider.getApplicationContext()), handler, host, "secured",
        )
        return handler.answer
    }

    @Test
    fun theCredentialsGoToTheAppsOwnPagesOnly() {
        assertEquals("proceed as $securedUser", answerTo("www.bikeshare.example"))
        assertEquals("cancel", answerTo("pages.elsewhere.example"))
    }
}
