package com.welvetor.obbeza.session

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.feature.cgau.presentation.CgauRoute
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauDisplayedData
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauHtmlData
import com.welvetor.obbeza.feature.cgau.usecase.GetLegalMentionUrl
import com.welvetor.obbeza.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The terms of use (short and long) and the legal notice, as Screen.Cgau(type) opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class TermsTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()

    private fun open(type: CgauType) {
        val viewModel = CgauViewModel(
            CgauViewModel.GetSavedData(SavedStateHandle(mapOf("type" to type))),
            BuildCgauDisplayedData(), GetLegalMentionUrl(), BuildCgauHtmlData(), services.cgauService, LoggerImpl(),
        )
        rule.setContent { Hosted(viewModel) { CgauRoute(rememberNavController()) } }
        rule.settle()
    }

    private fun webView(view: View = rule.activity.window.decorView): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun shownHtml(): String {
        rule.until { webView()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        return shadowOf(webView()!!).lastLoadDataWithBaseURL.data
    }

    @Test
    fun theShortTermsAreFetchedAndShownAndTheLongOnesAreOneTapAway() {
        open(CgauType.Short)

        rule.onNodeWithText("Short cgau label").assertExists()
        assertTrue(shownHtml().contains("courte duree"))
        assertTrue(shownHtml().contains("css_styles/cgau_styles.css"))

        rule.onNodeWithText("Long cgau label").performClick()
        rule.until { shownHtml().contains("longue duree") }
        rule.onNodeWithText("Short cgau label").assertExists()
    }

    @Test
    fun theLegalNoticeOpensItsPageInTheWebViewWithoutAFetch() {
        open(CgauType.LegalMention)

        rule.onNodeWithText("Legal mentions label").assertExists()
        assertEquals("https://www.bike-share.example/api/secured/legalnotice/en", shadowOf(webView()!!).lastLoadedUrl)
    }
}
