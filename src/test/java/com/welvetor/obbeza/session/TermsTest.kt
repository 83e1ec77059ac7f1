/*
 * These tests check what the app's web view is given. One path is the terms of use reached through
 * a link in the register form, followed by a switch to the short terms. The other is the legal
 * notice opened from Home's drawer after a log in. webView walks the activity's view tree to find
 * the WebView. shownHtml waits for HTML loaded as data and returns it, and the legal notice is
 * checked through the last URL loaded instead.
 */
package com.welvetor.obbeza.session

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The terms of use (long and short), opened from the register form's link, and the legal notice from Home's drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class TermsTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule)

    /**
     * A depth-first walk from the decor view that returns the first WebView found, or null when
     * the tree has none.
     */
    private fun webView(view: View = rule.activity.window.decorView): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun shownHtml(): String {
        // The web view may be created or loaded only after later frames, so the test waits for
        // both.
        rule.until { webView()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        return shadowOf(webView()!!).lastLoadDataWithBaseURL.data
    }

    @Test
    fun theTermsLinkOfTheRegisterFormShowsTheLongTermsAndTheShortOnesAreOneTapAway() {
        rule.settle()
        rule.onNodeWithText("Log in").performClick()
        rule.settle()
        rule.onNodeWithText("Login subscribe").performClick()
        rule.settle()
        // Robolectric's text layout doesn't place links where a tap can hit them: the link is
        // followed as its tap would, through the listener the form gave it.
        val text = rule.onNode(hasText("Subscribe accept", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text][0]
        // The form's text is taken from its semantics, and every link annotation over its whole
        // range is read.
        val links = text.getLinkAnnotations(0, text.length)
        // The link order is fixed: the legal mentions come first and the terms second, which is
        // why index 1 is used below.
        assertEquals(listOf("legal mentions", "cgu"), links.map { text.text.substring(it.start, it.end) })
        val terms = links[1].item as LinkAnnotation.Clickable
        // The listener is called on the UI thread, as a real tap would call it.
        rule.runOnUiThread { terms.linkInteractionListener!!.onClick(terms) }
        rule.settle()

        // The long terms may take a load to arrive, so the check polls until their text is
        // present.
        rule.until { shownHtml().contains("longue duree") }
        // The HTML refers to its stylesheet by that relative path.
        assertTrue(shownHtml().contains("css_styles/cgau_styles.css"))
        rule.onNodeWithText("Short cgau label").performClick()
        rule.until { shownHtml().contains("courte duree") }
    }

    @Test
    fun theLegalNoticeOpensItsPageInTheWebViewWithoutAFetch() {
        rule.settle()
        rule.logIn()
        rule.fromDrawer("Legal mentions label")

        // Here a URL is loaded rather than HTML data, so the wait is on lastLoadedUrl.
        rule.until { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://www.bike-share.example/api/secured/legalnotice/en", shadowOf(webView()!!).lastLoadedUrl)
    }
}
