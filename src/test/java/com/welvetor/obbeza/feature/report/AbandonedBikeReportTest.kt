/*
 * Drives the abandoned-bike report from Home and checks what reaches BackendServer: one incident
 * with the bike number and a description built from the place and the typed text, plus one JPEG
 * upload. describeBike always runs first, then a photo is picked from the gallery or taken with
 * the camera before Next sends. The last test checks that a photo that is too large stops the
 * report before anything is sent.
 */
package com.welvetor.obbeza.feature.report

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.answerPictureRequest
import com.welvetor.obbeza.answerPermissionRequest
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AbandonedBikeReportTest {

    /**
     * Order 0 runs this rule's before() ahead of the activity launch by the order-1 rule. The app
     * therefore starts with the demo user logged in and no incidents on the server.
     */
    @get:Rule(order = 0)
    val user = LoggedInDemoUser()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** From Home to the description of bike 54321, left where the map opens. */
    private fun describeBike() {
        rule.openReports()
        rule.tap(rule.text(R.string.article_vol))
        rule.tap(rule.text(R.string.enter_bike_number))
        rule.onNode(hasSetTextAction()).performTextInput("54321")
        rule.tap(rule.text(R.string.report_step1_validate))
        // Waiting for Paris anywhere in a text keeps Next from being tapped before the place has
        // loaded.
        rule.waitForText("Paris", substring = true)
        rule.tap(rule.text(R.string.next))
    }

    /** A PNG file of [side] pixels a side. */
    private fun image(side: Int, noisy: Boolean): File {
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // Seed 1 gives the same noisy pixels on every run, so the file size does not vary between
        // runs.
        val random = Random(1)
        // Random pixels barely compress. A 3000-pixel side gives 9,000,000 pixels at three bytes
        // each, about 27 MB raw, far over five megabytes, while a single colour compresses to a
        // small file.
        for (y in 0 until side) for (x in 0 until side) image.setRGB(x, y, if (noisy) random.nextInt() else 0x3366CC)
        // Each file is named by its side, so the 64-pixel and 3000-pixel files don't overwrite
        // each other in the cache folder.
        return File(rule.activity.cacheDir, "picked_$side.png").also { ImageIO.write(image, "png", it) }
    }

    /** Taps the photo card, chooses the gallery and picks [photo] in it. */
    private fun pickPhoto(photo: File) {
        rule.tap(rule.text(R.string.abandoned_bike_add_photo))
        rule.tap("Gallery")
        rule.answerPictureRequest(photo)
        rule.settle()
    }

    /**
     * Taps the photo card, chooses the camera and allows it; then answers as the camera app does: a
     * picture written where the app asked. Returns that place.
     */
    private fun takePhoto(): Uri {
        rule.tap(rule.text(R.string.abandoned_bike_add_photo))
        rule.tap("Camera")
        rule.answerPermissionRequest(allow = true)
        rule.settle()
        val camera = rule.answerPictureRequest(image(64, noisy = false))
        rule.settle()
        // EXTRA_OUTPUT of the intent the app launched holds the URI the camera had to write to.
        // The !! fails the test if the app gave none.
        return camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    }

    @Test
    fun abandonedBikeIsReportedWithItsPlaceDescriptionAndPhoto() {
        describeBike()
        pickPhoto(image(64, noisy = false))
        rule.onNode(hasSetTextAction()).performTextInput("Near the fountain")
        rule.tap(rule.text(R.string.next))

        rule.waitForText(rule.text(R.string.reporting_final_title))
        val incident = JSONObject(BackendServer.incidents().single())
        assertEquals("c_velo_abandonne", incident.getString("type"))
        assertEquals("54321", incident.getString("hardwareId"))
        val description = incident.getString("description")
        // The description must be the latitude, the longitude and the typed text joined by
        // slashes. The failure message shows the actual description.
        assertTrue(description, description.matches(Regex("48\\.8\\d*/2\\.3\\d*/Near the fountain")))
        rule.onNodeWithText(incident.getString("address")).assertExists()
        val upload = JSONObject(BackendServer.uploads().single())
        // The picked file is a PNG, yet the upload must be recorded as a JPEG named MOBA, eight
        // digits, an underscore, six digits and .jpg.
        assertEquals("image/jpeg", upload.getString("mimeType"))
        assertTrue(upload.getString("fileName").matches(Regex("MOBA\\d{8}_\\d{6}\\.jpg")))
    }

    @Test
    fun abandonedBikeIsReportedWithAPhotoFromTheCamera() {
        describeBike()
        takePhoto()
        rule.tap(rule.text(R.string.next))

        rule.waitForText(rule.text(R.string.reporting_final_title))
        assertEquals("54321", JSONObject(BackendServer.incidents().single()).getString("hardwareId"))
        assertEquals("image/jpeg", JSONObject(BackendServer.uploads().single()).getString("mimeType"))
    }

    @Test
    fun aRemovedCameraPhotoLeavesNoFileInTheCache() {
        describeBike()
        // The camera's file is looked up in the cache folder under the last segment of the URI it
        // wrote to.
        val photo = File(rule.activity.cacheDir, takePhoto().lastPathSegment!!)
        assertTrue(photo.exists())
        rule.onNode(hasClickAction() and hasContentDescription("")).performClick() // the photo's close icon
        rule.settle()

        rule.onNodeWithText(rule.text(R.string.abandoned_bike_add_photo)).assertExists()
        // Removing the photo must both bring back the add card and delete the file the camera
        // wrote.
        assertFalse(photo.exists())
    }

    @Test
    fun photoOverFiveMegabytesIsRefusedAndNothingIsSent() {
        describeBike()
        pickPhoto(image(3000, noisy = true))
        rule.tap(rule.text(R.string.next))

        rule.waitForText(rule.text(R.string.proofFileMaxSizeAllowed), substring = true)
        // Both lists staying empty shows that neither the incident nor the photo went out.
        assertTrue(BackendServer.incidents().isEmpty())
        assertTrue(BackendServer.uploads().isEmpty())
    }
}
