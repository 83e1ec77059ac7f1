package com.welvetor.obbeza

import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.SystemClock
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as a user would, outside the test suite (Surefire's default pattern doesn't match
 * this class): the backend stand-in is started, the real MainActivity is launched under
 * Robolectric, then the actions of the system property `actions` are performed, separated by `;`:
 * `tap:<text or description>`, `tapAt:<x>,<y>` (a point of the screenshot, in its pixels),
 * `type:<field text>=<value>`, `code:<login>` (types the code the backend stand-in last sent to that
 * user into the focused field), `ride:<login>,<from station>,<to station>,<bike>,<seconds>` (the bike
 * system records a ride of that user ending now), `scroll:<text>`, `allow` / `deny` (answer the runtime-permission
 * request the app has just made), `pick:<image file>` (answers the picture request the app has just made:
 * the camera writes that file to the app's URI, the photo picker hands a URI of its own that reads it),
 * `move:<lat>,<lon>` (the device's new position), `back`, `wait:<ms>`.
 * After the start and after each action the screen's text tree is printed and a PNG screenshot is
 * written to target/start/screen-<n>.png.
 *
 * The device: a network that is up (system property `device.offline=true` for none), its position
 * (`device.position=<lat>,<lon>`, sent to the app's location listeners at each step, as its GPS
 * does; `move` takes a minute of the device's clock), a Download folder, a camera app and a photo picker.
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dactions="tap:Log in"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [StartApp.ScreenWideDialog::class])
class StartApp {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The last runtime-permission request answered by `allow` or `deny`. */
    private var answered: ShadowActivity.PermissionsRequest? = null

    /** The device's position, null until one is given. */
    private var position: Location? = System.getProperty("device.position")?.let(::location)

    init {
        Backend.start()
        // A device with a connection tells the app so once MainActivity registers its network callback.
        if (System.getProperty("device.offline") != "true") app.registerActivityLifecycleCallbacks(NetworkUpOnCreate)
        // A phone has a Download folder (an invoice download saves there); Robolectric's storage has none.
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        var step = 0
        fun show(label: String) {
            // The device's GPS: a fix at each step, on the device's clock.
            position?.let { fix ->
                shadowOf(app.getSystemService(LocationManager::class.java))
                    .simulateLocation(Location(fix).apply { elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
            }
            rule.settle()
            val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes().indices.map { rule.onAllNodes(isRoot())[it] }
            println("==== $step: $label")
            // The system's permission dialog is no part of the app's screen: say that it is up.
            shadowOf(rule.activity).lastRequestedPermission?.takeIf { it !== answered }?.let {
                println("The app asks for ${it.requestedPermissions.joinToString()}: answer with allow or deny")
            }
            roots.forEach { println(it.printToString(maxDepth = Int.MAX_VALUE)) }
            val file = File(out, "screen-$step.png")
            file.outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.path}")
            step++
        }
        rule.activity.application.nfcDeviceFromProperties()
        show("start")
        (System.getProperty("actions") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
            val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> node(arg).performClick()
                "tapAt" -> arg.split(',').map { it.trim().toFloat() }.let { (x, y) ->
                    // The topmost window at that point of the screen takes the tap (windows are listed bottom to top).
                    val point = Offset(x, y)
                    val windows = rule.onAllNodes(isRoot()).fetchSemanticsNodes()
                    val top = windows.indexOfLast { Rect(it.positionOnScreen, it.size.toSize()).contains(point) }.coerceAtLeast(0)
                    rule.onAllNodes(isRoot())[top].performTouchInput { click(point - windows[top].positionOnScreen) }
                }
                "scroll" -> node(arg).performScrollTo()
                "type" -> arg.split('=', limit = 2).let { (field, value) ->
                    rule.onAllNodes(hasSetTextAction() and (hasText(field, substring = true) or hasContentDescription(field)))[0]
                        .performTextInput(value)
                }
                "ride" -> arg.split(',').map { it.trim() }.let { (login, from, to, bike, seconds) ->
                    BackendServer.addTrip(login, from, to, bike, seconds.toInt())
                }
                "code" -> rule.onNode(isFocused() and hasSetTextAction()).performTextInput(BackendServer.sentCode(arg))
                "allow", "deny" -> {
                    answered = shadowOf(rule.activity).lastRequestedPermission
                    rule.answerPermissionRequest(allow = verb == "allow")
                }
                "pick" -> rule.answerPictureRequest(File(arg))
                "move" -> {
                    position = location(arg)
                    // The walk there: the device's clock moves on, past the interval the app asked its GPS for.
                    SystemClock.sleep(60_000)
                }
                "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                "wait" -> Thread.sleep(arg.toLong())
                else -> error("unknown action $action")
            }
            show(action)
        }
    }

    private fun node(text: String): SemanticsNodeInteraction =
        rule.onAllNodes(hasText(text, substring = true) or hasContentDescription(text, substring = true), useUnmergedTree = true)[0]

    /**
     * The whole screen as the user sees it: each window drawn at its place, bottom to top, the dimming
     * of a dialog behind it. (Robolectric's UiAutomation.takeScreenshot needs Java 21.)
     */
    private fun screenshot(): Bitmap {
        val windows = rule.onAllNodes(isRoot()).fetchSemanticsNodes().map { (it.root as ViewRootForTest).view.rootView }.distinct()
        val display = app.resources.displayMetrics
        return Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888).also { screen ->
            val canvas = Canvas(screen)
            windows.forEach { window ->
                (window.layoutParams as? WindowManager.LayoutParams)?.takeIf { it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                    ?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
                val at = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
        }
    }

    private fun location(latLon: String) = latLon.split(',').map { it.trim().toDouble() }.let { (lat, lon) ->
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
        }
    }

    /**
     * "Compose did not get idle" with a dialog holding a text field on a screen wider than 320dp
     * (robolectric#8460): a dialog's window is as wide as its content, and for such a window
     * ViewRootImpl first measures it at config_prefDialogWidth (320dp), then at the screen's width.
     * The text field writes its text layout to snapshot state at each measure, so every layout pass
     * leaves the Compose root with a measure to do; the test's idling asks for another pass, which
     * does the same, and never gets idle.
     * Here the app's dialogs get a window as wide as the screen, the width that second measure gives
     * them anyway: one measure per pass, the same look.
     */
    @Implements(Dialog::class)
    class ScreenWideDialog : ShadowDialog() {
        @field:RealObject
        private lateinit var dialog: Dialog

        @Implementation
        override fun show() {
            dialog.window?.takeIf { it.attributes.width == LayoutParams.WRAP_CONTENT }?.let { it.setLayout(LayoutParams.MATCH_PARENT, it.attributes.height) }
            super.show()
        }
    }
}
