/*
 * These tests send requests from the web-service helper to a local HTTP server. They check the
 * path each request reached and the value parsed from a canned answer. The helper's parameters
 * point one base at "/api" and the others at the server's root, so the paths show which base each
 * call uses. The server is closed after every test.
 */
package fr.jalterix.wslibrary.core.webService

import android.app.Application
import com.welvetor.obbeza.core.network.LocalServer
import fr.jalterix.wslibrary.WSParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where the web-service library's requests go, and what is read back from the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppApiHelperTest {

    private val server = LocalServer()
    /**
     * The first base carries the "/api" prefix. The other two are the bare server URL.
     */
    private val helper = AppApiHelper(WSParams("${server.url}/api", server.url, server.url, "user", "password"))

    /**
     * Closing the server after each test keeps every test on its own fresh server.
     */
    @After
    fun stopServer() = server.close()

    @Test
    fun oneOfferIsAskedByItsIdAndRead() {
        server.answer(200, """{"id":"42"}""")

        val offer = helper.getOffersById("fr", "42").blockingFirst()

        // The offer path is built as offers, then the id, then the language, under the "/api"
        // base.
        assertEquals("/api/secured/offers/42/fr", server.received.single().path)
        assertEquals("42", offer.id)
    }

    @Test
    fun theCrcValuesComeFromTheConfiguredCrcHost() {
        server.answer(200, """{"values":[{"label":"Theft","value":"theft"}]}""")

        val values = helper.getCrcValue("session-1", "fr").blockingFirst()

        // This path has no "/api" prefix, so the request went to one of the bare bases.
        assertEquals(
            "/services/data/v49.0/ui-api/object-info/case/picklist-values/012250000000zeKAAQ/Type",
            server.received.single().path,
        )
        assertEquals("Theft", values.values.single().label)
    }
}
