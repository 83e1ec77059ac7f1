package com.welvetor.obbeza.feature.invoice

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.HandBuilt
import com.welvetor.obbeza.HandBuiltActivity
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel
import com.welvetor.obbeza.feature.invoice.service.InvoiceServiceImpl
import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices
import com.welvetor.obbeza.feature.invoice.usecase.SaveInvoice
import com.welvetor.obbeza.feature.invoice.usecase.SendNotificationAndAskForOpen
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import java.io.File
import org.junit.Assert.assertEquals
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

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            Backend.start()
            BackendServer.reset()
            app = HandBuilt().apply { logInDemoUser() }
            val service = InvoiceServiceImpl(app.api(InvoiceApiModule()::provideAuthenticatedInvoiceApi), app.safeHttpCaller)
            HandBuiltActivity.register()
            HandBuiltActivity.viewModels = mapOf(
                InvoiceViewModel::class.java to { _ ->
                    InvoiceViewModel(
                        GetInvoices(service, app.logger),
                        DownloadInvoice(service, SaveInvoice(app.logger)),
                        SendNotificationAndAskForOpen(app.application, app.logger),
                    )
                },
                RegularizeInvoiceViewModel::class.java to { handle ->
                    RegularizeInvoiceViewModel(RegularizeInvoiceViewModel.GetSavedData(handle), app.application.resources)
                },
            )
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HandBuiltActivity>()

    private lateinit var navController: NavHostController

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
}
