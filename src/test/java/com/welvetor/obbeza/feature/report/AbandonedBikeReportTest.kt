package com.welvetor.obbeza.feature.report

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.util.Random
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AbandonedBikeReportTest {

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            val services = ReportServices()
            BackendServer.reset()
            services.logInDemoUser()
            ReportTestActivity.register()
            ReportTestActivity.viewModels = services.viewModels
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ReportTestActivity>()

    private lateinit var navController: NavHostController

    private fun text(id: Int) = rule.activity.getString(id)

    private fun tap(label: String) {
        rule.onNodeWithText(label).performClick()
        rule.settle()
    }

    private fun open(screen: Any) {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.ReportGraph) { appNavGraph(navController) }
        }
        rule.settle()
        rule.runOnUiThread { navController.navigate(screen) }
        rule.settle()
    }

    /** A photo of [side] pixels a side as the gallery app hands it: a content URI of its own. */
    private fun photo(side: Int, noisy: Boolean): Uri {
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        val random = Random(1)
        for (y in 0 until side) for (x in 0 until side) image.setRGB(x, y, if (noisy) random.nextInt() else 0x3366CC)
        val file = File(rule.activity.cacheDir, "picked_$side.png").also { ImageIO.write(image, "png", it) }
        val uri = Uri.parse("content://com.example.gallery/photos/$side")
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /** Taps the photo card, chooses the gallery and picks [uri]. */
    private fun pickPhoto(uri: Uri) {
        tap(text(R.string.abandoned_bike_add_photo))
        tap("Gallery")
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.settle()
    }

    @Test
    fun abandonedBikeIsReportedWithItsPlaceDescriptionAndPhoto() {
        open(Screen.BikeNumber(com.welvetor.obbeza.common.model.report.ReportType.RenraRo))
        tap(text(R.string.enter_bike_number))
        rule.onNode(hasSetTextAction()).performTextInput("54321")
        tap(text(R.string.report_step1_validate))
        rule.settle(100)
        tap(text(R.string.next))

        pickPhoto(photo(64, noisy = false))
        rule.onNode(hasSetTextAction()).performTextInput("Near the fountain")
        tap(text(R.string.next))
        rule.settle(100)

        rule.onNodeWithText(text(R.string.reporting_final_title)).assertExists()
        val incident = JSONObject(BackendServer.incidents().single())
        assertEquals("c_velo_abandonne", incident.getString("type"))
        assertEquals("54321", incident.getString("hardwareId"))
        val coordinates = incident.getString("description").substringBefore("/Near the fountain")
        assertTrue(incident.getString("description"), coordinates.matches(Regex("48\\.8\\d*/2\\.3\\d*")))
        rule.onNodeWithText(incident.getString("address")).assertExists()
        val upload = JSONObject(BackendServer.uploads().single())
        assertEquals("image/jpeg", upload.getString("mimeType"))
        assertTrue(upload.getString("fileName").matches(Regex("MOBA\\d{8}_\\d{6}\\.jpg")))
    }

    @Test
    fun photoOverFiveMegabytesIsRefusedAndNothingIsSent() {
        open(Screen.RenraRoStep2(bikeId = "54321", address = "10 Rue de Rivoli, Paris", coordinates = "48.857/2.34"))
        pickPhoto(photo(3000, noisy = true))
        tap(text(R.string.next))

        val refusal = text(R.string.proofFileMaxSizeAllowed)
        rule.waitUntil(20_000) { rule.onAllNodesWithText(refusal, substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(BackendServer.incidents().isEmpty())
        assertTrue(BackendServer.uploads().isEmpty())
    }
}
