package com.welvetor.obbeza

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user would, outside the test suite (Surefire's default pattern doesn't match
 * this class): the backend stand-in is started, the real MainActivity is launched under
 * Robolectric, then the actions of the system property `actions` are performed, separated by `;`:
 * `tap:<text or description>`, `type:<field text>=<value>`, `scroll:<text>`, `back`, `wait:<ms>`.
 * After the start and after each action the screen's text tree is printed and a PNG screenshot is
 * written to target/start/screen-<n>.png.
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dactions="tap:Log in"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        var step = 0
        fun show(label: String) {
            rule.settle()
            val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes().indices.map { rule.onAllNodes(isRoot())[it] }
            println("==== $step: $label")
            roots.forEach { println(it.printToString(maxDepth = Int.MAX_VALUE)) }
            val file = File(out, "screen-$step.png")
            // A dialog's own window is captured through a node inside it (its root captures the activity's window).
            val dialogs = rule.onAllNodes(isDialog())
            val shown = dialogs.fetchSemanticsNodes().size.let { if (it > 0) dialogs[it - 1] else roots.last() }
            file.outputStream().use { shown.captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.path}")
            step++
        }
        rule.activity.application.nfcDeviceFromProperties()
        rule.announceNetwork()
        show("start")
        (System.getProperty("actions") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
            val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> node(arg).performClick()
                "scroll" -> node(arg).performScrollTo()
                "type" -> arg.split('=', limit = 2).let { (field, value) ->
                    rule.onAllNodes(hasSetTextAction() and (hasText(field, substring = true) or hasContentDescription(field)))[0]
                        .performTextInput(value)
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
}
