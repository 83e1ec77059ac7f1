package com.welvetor.obbeza.feature.report

import android.Manifest
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import backend.BackendServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bike of a report, by its QR code through the camera or by its typed number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class BikeIdentificationTest {

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            val services = ReportServices()
            BackendServer.reset()
            services.logInDemoUser()
            shadowOf(services.application).grantPermissions(Manifest.permission.CAMERA)
            ReportTestActivity.register()
            ReportTestActivity.viewModels = services.viewModels
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ReportTestActivity>()

    private lateinit var navController: NavHostController

    @After
    fun cameraOff() {
        System.clearProperty("camera.image")
    }

    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    private fun openBikeNumber() {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.ReportGraph) { appNavGraph(navController) }
        }
        rule.settle()
        rule.runOnUiThread { navController.navigate(Screen.BikeNumber(ReportType.DamagedBike)) }
        rule.settle()
    }

    /** The camera sees a screen-sized picture with [content] as a QR code in its middle. */
    private fun cameraSees(content: String) {
        val code = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 160, 160)
        val picture = BufferedImage(400, 1000, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 1000) for (x in 0 until 400) {
            val inCode = x - 120 in 0 until 160 && y - 420 in 0 until 160 && code.get(x - 120, y - 420)
            picture.setRGB(x, y, if (inCode) 0x000000 else 0xFFFFFF)
        }
        val file = File("target/report-qr.png").absoluteFile.also { ImageIO.write(picture, "png", it) }
        System.setProperty("camera.image", file.path)
    }

    private fun waitForText(label: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun scannedCodeOpensTheReportOfItsBike() {
        cameraSees("https://www.bikeshare.example/bike/FP_54321")
        openBikeNumber()
        rule.onNodeWithText(text(R.string.scan_qrcode)).performClick()

        waitForText(text(R.string.bike_number_android, "54321"))
        assertEquals("54321", navController.currentBackStackEntry!!.toRoute<Screen.DamagedBikeStep1>().bikeId)
    }

    @Test
    fun codeOfNoBikeBringsBackTheNumberScreenWithItsError() {
        cameraSees("https://www.example.org/poster")
        openBikeNumber()
        rule.onNodeWithText(text(R.string.scan_qrcode)).performClick()

        waitForText(text(R.string.qrcode_error_title))
        rule.onNodeWithText(text(R.string.qrcode_error_content)).assertExists()
    }

    @Test
    fun blankNumberCannotBeValidated() {
        openBikeNumber()
        rule.onNodeWithText(text(R.string.enter_bike_number)).performClick()
        rule.settle()
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText(text(R.string.report_step1_validate)).assertIsNotEnabled()
    }
}
