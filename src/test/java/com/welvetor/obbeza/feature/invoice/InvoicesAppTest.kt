/*
 * Exercises My account's invoices from MainActivity under Robolectric: listing, dates in the
 * device zone, paging, download to Downloads with a notification, failed downloads, and paying an
 * unpaid invoice. The backend is started and reset in the constructor, before the compose rule
 * launches the activity, and `@After` clears the backend URL property and restores the time zone.
 * `PostingWebView` keeps the form the app posts to the payment page. `browsePaymentPage` then
 * replays that post over OkHttp without following redirects and hands the redirect to the app's
 * WebViewClient, which is how the app sees the payment finish.
 */
package com.welvetor.obbeza.feature.invoice

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.invoice.model.InvoiceFile
import com.welvetor.obbeza.feature.invoice.usecase.SaveInvoice
import com.welvetor.obbeza.feature.trip.AppFlow
import com.welvetor.obbeza.feature.trip.settleUntil
import com.welvetor.obbeza.settle
import java.io.File
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** The device's browser view, keeping the form the app posts to a page (Robolectric's own drops it). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    /**
     * Null until the app calls `postUrl`; each later call replaces the stored URL and form.
     */
    var posted: Pair<String, ByteArray>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        // Only records the call and loads nothing, so the test itself plays the page's part.
        posted = url to postData
    }
}

/** The invoices of My account: list, load more, download, and paying an unpaid one, used from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PostingWebView::class])
class InvoicesAppTest {
    init {
        // Runs for each test instance, before the rule launches the activity, so the app starts
        // against a fresh backend.
        Backend.start()
        BackendServer.reset()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Lazy because `AppFlow` needs the rule, whose activity only exists once the test runs.
     */
    private val app by lazy { AppFlow(rule) }

    /**
     * Captured at construction, before any test switches the default zone.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun forgetBackend() {
        // Runs even when a test fails, so later tests in the same JVM get the property and zone
        // back.
        System.clearProperty("obbeza.backendUrl")
        TimeZone.setDefault(deviceZone)
    }

    private val downloads = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
    /**
     * Download buttons are the clickable nodes whose content description is one empty string.
     * Index 1 relies on the list order: the unpaid invoice first, then the paid ones.
     */
    private val downloadIcons = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(""))
    /**
     * A getter, so each read gets the notifications posted so far.
     */
    private val notifications get() = shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications

    private fun openInvoices() {
        app.logInAsDemoUser()
        app.openFromTheDrawer(R.string.my_account)
        // Waits for the link to appear, because My account loads its content asynchronously.
        rule.settleUntil { rule.onAllNodes(hasText(app.text(R.string.see_my_invoices))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(app.text(R.string.see_my_invoices)).performScrollTo().performClick()
        // The regularize button belongs to the unpaid invoice, so its presence means the list has
        // loaded.
        rule.settleUntil { rule.onAllNodes(hasText(app.text(R.string.payment_btn_regularize))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun invoicesAreListedAndADownloadIsSavedWithANotificationThatOpensIt() {
        // Created up front so that `listFiles()` returns an array rather than null while waiting.
        downloads.mkdirs()
        openInvoices()

        rule.onNodeWithText(app.text(R.string.unpaid_invoice_reason) + " Paiement refuse par la banque").assertExists()
        rule.onNodeWithText(50.0.toEuro()).assertExists()
        // unpaid first, then the paid ones newest first: FAC-2025-0004, FAC-2025-0001
        rule.onAllNodes(downloadIcons)[1].performScrollTo().performClick()
        // Waits for both, since the file and the notification appear separately.
        rule.settleUntil { downloads.listFiles()!!.isNotEmpty() && notifications.isNotEmpty() }

        val saved = downloads.listFiles()!!.single()
        // Only the prefix and the invoice-reference suffix are fixed; the middle of the name is
        // not checked.
        assertTrue(saved.name, saved.name.startsWith("payment_doc_") && saved.name.endsWith("_FAC-2025-0004.pdf"))
        // The first four bytes must be the PDF header, so real file content was written.
        assertEquals("%PDF", saved.readBytes().copyOf(4).decodeToString())
        val posted = notifications.single()
        assertEquals(saved.name, posted.extras.getString(Notification.EXTRA_TITLE))
        // Robolectric keeps the intent behind the notification's PendingIntent, so its action and
        // content authority can be checked.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals("com.welvetor.obbeza.provider.prod", opens.data!!.authority)
    }

    @Test
    fun invoiceDatesAreTheDaysOfTheBackendsUtcTimesInTheDevicesTimeZone() {
        // Set before the app starts so the dates are formatted in this zone. `@After` restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"))
        openInvoices()

        // FAC-2025-0004 (paid) at 2025-05-06T18:10:00Z and FAC-2025-0007 (unpaid) at 2025-05-20T13:00:00Z are the next day in Auckland
        rule.onNodeWithText(app.text(R.string.invoice_header_label) + " " + LocalDate.of(2025, 5, 7).displayDate(FormatStyle.SHORT)).assertExists()
        // The same shift applies to the payment date of the unpaid invoice.
        rule.onNodeWithText(app.text(R.string.invoices_payment_date) + " " + LocalDate.of(2025, 5, 21).displayDate(FormatStyle.SHORT)).assertExists()
    }

    @Test
    fun loadMoreShowsTenMorePaidInvoicesAtATime() {
        // 25 paid: the seeded FAC-2025-0004 (1 €) and FAC-2025-0001 (50 €), then these, newest first (123 € ... 101 €)
        (1..23).forEach { BackendServer.addPaidInvoice("demo@bikeshare.example", "REF-$it", 100.0 + it, "2024-01-%02dT10:00:00Z".format(it)) }
        // The 23 extra invoices are added before opening, so the first page already counts them.
        openInvoices()
        val loadMore = rule.onNodeWithText(app.text(R.string.load_more))

        for (shown in listOf(10, 20)) { // the n-th paid invoice costs 126 - n €
            // After 10 shown, the 10th costs 116 € and the 11th, 115 €, is absent. After 20, 106 €
            // is shown and 105 € is not. The last load reaches the 25th invoice at 101 €.
            rule.onNodeWithText((126 - shown).toDouble().toEuro()).assertExists()
            rule.onNodeWithText((125 - shown).toDouble().toEuro()).assertDoesNotExist()
            loadMore.performScrollTo().performClick()
            rule.settle()
        }
        rule.onNodeWithText(101.0.toEuro()).assertExists()
        // With all 25 shown, there is nothing left to load and the button is gone.
        loadMore.assertDoesNotExist()
    }

    @Test
    fun aDownloadThatFailsOrWouldLeaveDownloadsSavesAndNotifiesNothing() {
        val storage = Environment.getExternalStorageDirectory()
        downloads.mkdirs()
        openInvoices()
        // Stopped after the list is shown, so only the download request fails.
        BackendServer.stop() // the service can't be reached any more
        rule.onAllNodes(downloadIcons)[1].performScrollTo().performClick()
        rule.settle()
        // Calls the use case directly with a name that steps up into the parent directory, to
        // check that nothing is written outside Downloads.
        val escaping = SaveInvoice(LoggerImpl())(InvoiceFile("JVBERi0=", "../escaped.pdf", "FAC-2025-0001"))

        assertEquals(SaveInvoice.SavedResult.Error, escaping)
        // The file must not exist at external storage's root, where that name would resolve.
        assertFalse(File(storage, "escaped.pdf").exists())
        // Downloads stays empty: neither the failed download nor the rejected name saved anything.
        assertEquals(emptyList<File>(), downloads.listFiles()!!.toList())
        assertTrue(notifications.isEmpty())
    }

    private val webView: WebView?
        get() = generateSequence(listOf<View>(rule.activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().firstOrNull()

    /** What the payment page's browser does: posts the app's form, and hands the page's redirect to the app's client. */
    private fun browsePaymentPage() {
        // The first WebView in the activity's view tree, found by the `webView` getter.
        val webView = webView!!
        val (url, form) = Shadow.extract<PostingWebView>(webView).posted!!
        // Redirects are not followed, so the page's `Location` header can be read and passed to
        // the app.
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(url).post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()
        val redirect = answer.use { it.header("Location") }!!
        assertTrue(redirect, redirect.contains("STATUS=9"))
        // The client is called on the UI thread, where the app's WebViewClient code expects to
        // run.
        rule.runOnUiThread {
            // A minimal request describing a main-frame GET redirect to the page's answer.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(redirect)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }
    }

    @Test
    fun anUnpaidInvoiceIsPaidOnThePaymentPageAndTheAppGoesBackToTheInvoices() {
        openInvoices()
        // Opens the unpaid invoice's payment screen, which shows its reference and amount.
        rule.onNodeWithText(app.text(R.string.payment_btn_regularize)).performScrollTo().performClick()
        rule.settle()
        rule.onNodeWithText("FAC-2025-0007").assertExists()
        rule.onNodeWithText(2.0.toEuro()).assertExists()
        rule.onNodeWithText(app.text(R.string.regularize_fare)).performClick()
        // Waits until a WebView exists and its shadow has recorded the app's post.
        rule.settleUntil { webView?.let { Shadow.extract<PostingWebView>(it).posted } != null }

        val form = Shadow.extract<PostingWebView>(webView!!).posted!!.second.decodeToString()
        // The 2 € shown appears as AMOUNT=200 in the posted form.
        assertTrue(form, "ORDERID=CMD-0007" in form && "AMOUNT=200" in form)
        // Marked as paid before the page is replayed, so the backend's redirect reports the
        // payment.
        BackendServer.setPaymentPaid("CMD-0007")
        browsePaymentPage()
        rule.settle()

        // The invoices list with its regularize button is back, and the payment screen's button is
        // gone.
        rule.onNodeWithText(app.text(R.string.payment_btn_regularize)).assertExists()
        rule.onNodeWithText(app.text(R.string.regularize_fare)).assertDoesNotExist()
    }
}
