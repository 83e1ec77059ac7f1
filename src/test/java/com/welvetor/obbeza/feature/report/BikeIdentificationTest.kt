/*
 * Checks how a report finds its bike: a QR code read by the camera opens that bike's report, a
 * code naming no bike brings back the number screen with an error, and a blank typed number can't
 * be validated. cameraSees writes the picture the camera will return to a file and names it in the
 * camera.image system property, which cameraOff clears after each test.
 */
package com.welvetor.obbeza.feature.report

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bike of a report, by its QR code through the camera or by its typed number. Native graphics, as
 * in the start: the camera preview's picture is then read through the platform's own file code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class BikeIdentificationTest {

    @get:Rule(order = 0)
    val user = LoggedInDemoUser()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun cameraOff() {
        // The property lives in the JVM, so leaving it set would make the cameras of later tests
        // see this QR code.
        System.clearProperty("camera.image")
    }

    private fun openBikeNumber() {
        rule.openReports()
        rule.tap(rule.text(R.string.title_obbeza_damaged))
    }

    /** The camera sees a screen-sized picture with [content] as a QR code in its middle. */
    private fun cameraSees(content: String) {
        val code = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 160, 160)
        // The picture is 400 by 1000 pixels, like the test screen. The 160-pixel code starts at
        // (400 − 160) / 2 = 120 and (1000 − 160) / 2 = 420, so it sits in the middle.
        val picture = BufferedImage(400, 1000, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 1000) for (x in 0 until 400) {
            // The range checks run first, so code.get is never asked for a point outside the
            // code's 160 by 160 matrix.
            val inCode = x - 120 in 0 until 160 && y - 420 in 0 until 160 && code.get(x - 120, y - 420)
            picture.setRGB(x, y, if (inCode) 0x000000 else 0xFFFFFF)
        }
        val file = File("target/report-qr.png").absoluteFile.also { ImageIO.write(picture, "png", it) }
        System.setProperty("camera.image", file.path)
    }

    @Test
    fun scannedCodeOpensTheReportOfItsBike() {
        cameraSees("https://www.bikeshare.example/bike/FP_54321")
        openBikeNumber()
        rule.tap(rule.text(R.string.scan_qrcode))

        // The number 54321 from the scanned URL must show on the report screen, followed by its
        // categories such as Freins.
        rule.waitForText(rule.text(R.string.bike_number_android, "54321"))
        rule.waitForText("Freins")
    }

    @Test
    fun codeOfNoBikeBringsBackTheNumberScreenWithItsError() {
        cameraSees("https://www.example.org/poster")
        openBikeNumber()
        rule.tap(rule.text(R.string.scan_qrcode))

        rule.waitForText(rule.text(R.string.qrcode_error_title))
        rule.onNodeWithText(rule.text(R.string.qrcode_error_content)).assertExists()
    }

    @Test
    fun blankNumberCannotBeValidated() {
        openBikeNumber()
        rule.tap(rule.text(R.string.enter_bike_number))
        // Only spaces are typed, so the number is blank and the validate button must stay
        // disabled.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText(rule.text(R.string.report_step1_validate)).assertIsNotEnabled()
    }
}
