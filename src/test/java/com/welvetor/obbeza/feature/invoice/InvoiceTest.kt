package com.welvetor.obbeza.feature.invoice

import android.app.Application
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
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.HandBuilt
import com.welvetor.obbeza.HandBuiltActivity
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule
import com.welvetor.obbeza.feature.invoice.model.InvoiceFile
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceAction
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel
import com.welvetor.obbeza.feature.invoice.service.InvoiceService
import com.welvetor.obbeza.feature.invoice.service.InvoiceServiceImpl
import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices
import com.welvetor.obbeza.feature.invoice.usecase.SaveInvoice
import com.welvetor.obbeza.feature.invoice.usecase.SendNotificationAndAskForOpen
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import com.welvetor.obbeza.settleUntil
import java.io.File
import java.time.LocalDate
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
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class InvoiceTest {
    private lateinit var app: HandBuilt
    private lateinit var service: InvoiceService

    private fun invoiceViewModel() = InvoiceViewModel(
        GetInvoices(service, app.logger),
        DownloadInvoice(service, SaveInvoice(app.logger)),
        SendNotificationAndAskForOpen(app.application, app.logger),
    )

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            Backend.start()
            BackendServer.reset()
            app = HandBuilt().apply { logInDemoUser() }
            service = InvoiceServiceImpl(app.api(InvoiceApiModule()::provideAuthenticatedInvoiceApi), app.safeHttpCaller)
            HandBuiltActivity.register()
            HandBuiltActivity.viewModels = mapOf(
                InvoiceViewModel::class.java to { _ -> invoiceViewModel() },
                RegularizeInvoiceViewModel::class.java to { handle ->
                    RegularizeInvoiceViewModel(RegularizeInvoiceViewModel.GetSavedData(handle), app.application.resources)
                },
                PaymentInvoiceViewModel::class.java to { handle ->
                    PaymentInvoiceViewModel(PaymentInvoiceViewModel.GetSavedData(handle), app.paymentService).also { payment = it }
                },
            )
        }

        override fun after() {
            System.clearProperty("obbeza.backendUrl")
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HandBuiltActivity>()

    private lateinit var navController: NavHostController
    private lateinit var payment: PaymentInvoiceViewModel

    private fun text(id: Int) = rule.activity.getString(id)

    private fun openInvoices() {
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.InvoiceGraph) { appNavGraph(navController) }
        }
        rule.settle()
    }

    private val downloadIcons = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(""))

    @Test
    fun invoicesAreListedAndADownloadIsSavedWithANotificationThatOpensIt() {
        val downloads = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        openInvoices()

        rule.onNodeWithText(text(R.string.unpaid_invoice_reason) + " Paiement refuse par la banque").assertExists()
        rule.onNodeWithText(50.0.toEuro()).assertExists()
        // unpaid first, then the paid ones newest first: FAC-2025-0004, FAC-2025-0001
        rule.onAllNodes(downloadIcons)[1].performClick()
        rule.settle()

        val saved = downloads.listFiles()!!.single()
        assertTrue(saved.name, saved.name.startsWith("payment_doc_") && saved.name.endsWith("_FAC-2025-0004.pdf"))
        assertEquals("%PDF", saved.readBytes().copyOf(4).decodeToString())
        val posted = shadowOf(app.application.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(saved.name, posted.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals("com.welvetor.obbeza.provider.prod", opens.data!!.authority)
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun loadMoreShowsTenMorePaidInvoicesAtATime() {
        val paid = (1..25).map { PaidInvoice("REF-$it", it.toDouble(), LocalDate.of(2025, 1, it)) }
        service = object : InvoiceService by service {
            override suspend fun getPaidInvoices() = InvoiceService.PaidInvoicesResult.Success(paid)
        }
        openInvoices()
        val loadMore = rule.onNodeWithText(text(R.string.load_more))

        for (shown in listOf(10, 20)) {
            rule.onNodeWithText(shown.toDouble().toEuro()).assertExists()
            rule.onNodeWithText((shown + 1).toDouble().toEuro()).assertDoesNotExist()
            loadMore.performClick()
            rule.settle()
        }
        rule.onNodeWithText(25.0.toEuro()).assertExists()
        loadMore.assertDoesNotExist()
    }

    @Test
    fun aDownloadThatFailsOrWouldLeaveDownloadsSavesAndNotifiesNothing() {
        val storage = Environment.getExternalStorageDirectory()
        File(storage, Environment.DIRECTORY_DOWNLOADS).mkdirs()
        val viewModel = invoiceViewModel()

        viewModel.onAction(InvoiceAction.OnDownloadClicked("FAC-UNKNOWN")) // the backend has no such invoice
        assertTrue(viewModel.currentState.isInvoiceDownloading("FAC-UNKNOWN"))
        rule.settleUntil { !viewModel.currentState.isInvoiceDownloading("FAC-UNKNOWN") }
        val escaping = SaveInvoice(app.logger)(InvoiceFile("JVBERi0=", "../escaped.pdf", "FAC-2025-0001"))

        assertEquals(SaveInvoice.SavedResult.Error, escaping)
        assertFalse(File(storage, "escaped.pdf").exists())
        assertEquals(emptyList<File>(), File(storage, Environment.DIRECTORY_DOWNLOADS).listFiles()!!.toList())
        assertTrue(shadowOf(app.application.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /** What the payment page's browser does: posts the form, and hands a redirect to the app's client. */
    private fun browsePaymentPage(): String? {
        val state = payment.currentState
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(state.url)
                .post(state.postData.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()
        val redirect = answer.use { it.header("Location") } ?: return null
        val webView = generateSequence(listOf<View>(rule.activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        rule.runOnUiThread {
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(redirect)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }
        return redirect
    }

    @Test
    fun anUnpaidInvoiceIsPaidOnThePaymentPageAndTheAppGoesBackToTheInvoices() {
        openInvoices()
        rule.onNodeWithText(text(R.string.payment_btn_regularize)).performClick()
        rule.settle()
        rule.onNodeWithText("FAC-2025-0007").assertExists()
        rule.onNodeWithText(2.0.toEuro()).assertExists()
        rule.onNodeWithText(text(R.string.regularize_fare)).performClick()
        rule.settleUntil { ::payment.isInitialized && payment.currentState.url.isNotEmpty() }

        val form = payment.currentState.postData.decodeToString()
        assertTrue(form, "ORDERID=CMD-0007" in form && "AMOUNT=200" in form)
        assertEquals(null, browsePaymentPage()) // the page answers unpaid: the app stays on it
        assertTrue(navController.currentDestination!!.hasRoute<Screen.InvoicePayment>())

        BackendServer.setPaymentPaid("CMD-0007")
        assertTrue(browsePaymentPage()!!.contains("STATUS=9"))
        rule.settle()
        assertTrue(navController.currentDestination!!.hasRoute<Screen.Invoices>())
    }
}
