package com.welvetor.obbeza

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.session.DEMO_LOGIN
import com.welvetor.obbeza.session.DEMO_PASSWORD
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start on a phone of 360 by 740 dp, as a user takes them: the first screen, the
 * log-in form, Home once logged in, the drawer, My account and the trips. On each screen every control
 * and text has a size and lies on the screen (or in a part that scrolls), and each step is a touch at
 * the middle of its control, which reaches it only when nothing lies over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    @Test
    fun eachScreenWithinThreeTouchesOfTheStartFitsTheScreen() {
        rule.announceNetwork()
        rule.settle()
        assertFits("the first screen")
        touch(rule.onNodeWithText(text(R.string.connexion_title_label)))
        assertFits("the log-in form")
        rule.onNode(hasSetTextAction() and hasText(text(R.string.loginTextField))).performTextInput(DEMO_LOGIN)
        rule.onNode(hasSetTextAction() and hasText(text(R.string.passwordTextField))).performTextInput(DEMO_PASSWORD)
        touch(rule.onNodeWithText(text(R.string.connexion_button)))
        assertFits("Home, logged in")
        touch(menuIcon())
        rule.onNodeWithText("Camille Martin").assertExists()
        assertFits("the drawer")
        touch(rule.onNodeWithText(text(R.string.my_account)))
        rule.onNodeWithText(text(R.string.where_are_you_going)).assertDoesNotExist()
        assertFits("My account")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        touch(menuIcon())
        touch(rule.onNodeWithText(text(R.string.trip_title)))
        rule.onNodeWithText("20/05/2025").assertExists()
        assertFits("the trips")
    }

    /** The drawer's menu icon, beside the search field. */
    private fun menuIcon() = rule.onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.where_are_you_going))))

    private fun touch(node: SemanticsNodeInteraction) {
        node.performTouchInput { click() }
        rule.settle()
    }

    /** Every control or text shown, outside the map, has a size and lies on the screen unless a part that scrolls holds it. */
    private fun assertFits(screen: String) {
        val display = rule.activity.resources.displayMetrics
        val faults = mutableListOf<String>()
        fun visit(node: SemanticsNode, scrolls: Boolean) {
            val words = node.config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() +
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString().orEmpty()
            if (words == "Map") return
            val inScroll = scrolls || SemanticsProperties.VerticalScrollAxisRange in node.config ||
                SemanticsProperties.HorizontalScrollAxisRange in node.config
            if (words.isNotEmpty() || SemanticsActions.OnClick in node.config) {
                val at = node.positionOnScreen
                val name = "'$words' at ${at.x.toInt()},${at.y.toInt()} ${node.size.width}x${node.size.height}px"
                if (node.size.width <= 0 || node.size.height <= 0) faults += "$name is 0 px"
                else if (!scrolls && (at.x < -1 || at.y < -1 || at.x + node.size.width > display.widthPixels + 1 ||
                        at.y + node.size.height > display.heightPixels + 1)) faults += "$name is off the screen"
            }
            node.children.forEach { visit(it, inScroll) }
        }
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { visit(it, false) }
        assertEquals("On $screen", emptyList<String>(), faults)
    }
}
