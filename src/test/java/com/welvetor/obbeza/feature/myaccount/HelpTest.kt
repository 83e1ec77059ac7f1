/*
 * Robolectric UI tests of the Help screen: each test logs the demo user in through the real login
 * screen with logInAndOpen, opens Help from the drawer, then checks that a tip, a tutorial, a
 * video link and the FAQ each open. The FAQ tests read questions that the backend at
 * Backend.start() serves, so each test first calls BackendServer.reset().
 */
package com.welvetor.obbeza.feature.myaccount

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.tutorial.tip.usecase.toTipInformation
import com.welvetor.obbeza.feature.tutorial.tuto.usecase.toTutorialInformation
import com.welvetor.obbeza.feature.tutorial.video.usecase.toTutorialVideoInformation
import com.welvetor.obbeza.settle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HelpTest {
    /**
     * JUnit builds a fresh instance for each test method, so this runs before every test. It is
     * declared above the rule, so it also runs before the activity starts.
     */
    init {
        Backend.start()
        BackendServer.reset()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    /**
     * onNode needs exactly one node with both the label and a click action, and scrolling first
     * lets items below the visible area be clicked.
     */
    private fun tap(label: String) = rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    private fun openHelp() {
        rule.logInAndOpen(R.string.buttonItem1)
    }

    @Test
    fun aTipOpensWithItsText() {
        openHelp()
        // The list shows the short title when one is set and falls back to the full title, so the
        // tap has to look for the same text.
        val tip = TipType.entries.first().toTipInformation()
        tap(text(tip.shortTitleId ?: tip.titleId))
        rule.settle()
        rule.onNodeWithText(text(tip.textId)).assertExists()
    }

    @Test
    fun aTutorialOpensOnItsFirstStep() {
        openHelp()
        tap(text(R.string.tutorial))
        rule.settle()
        val tutorial = TutorialType.UNLOCK_BIKE_WITH_NFC.toTutorialInformation()
        tap(text(tutorial.titleResId))
        rule.settle()
        // The counter reads step/total, so a tutorial of four steps must show 1/4 right after it
        // opens.
        rule.onNodeWithText("1/${tutorial.steps.size}").assertExists()
    }

    @Test
    fun aVideoOpensItsLink() {
        openHelp()
        tap(text(R.string.tutorial_video))
        rule.settle()
        val video = TutorialType.entries.first().toTutorialVideoInformation()
        tap(text(video.text))
        // Robolectric records started activities instead of running them, so the next one must be
        // a view intent whose data is the video's link.
        val started = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(video.videoLink, started.dataString)
    }

    @Test
    fun theFaqComesFromTheServerByThemeAndBySearch() {
        openHelp()
        tap(text(R.string.faq))
        rule.settle()
        // Picking one theme lists only that theme's questions, so a question from another theme
        // stays hidden.
        tap("Mon compte")
        rule.settle()
        rule.onNodeWithText("Comment modifier mon mot de passe ?").assertExists()
        rule.onNodeWithText("Comment emprunter un velo ?").assertDoesNotExist()

        // Two letters search nothing yet; from three the questions of every theme are searched.
        rule.onNode(hasSetTextAction()).performTextInput("ve")
        rule.settle()
        rule.onNodeWithText("Comment emprunter un velo ?").assertDoesNotExist()
        // performTextInput appends, so the field now holds the four letters "velo", and the search
        // covers every theme.
        rule.onNode(hasSetTextAction()).performTextInput("lo")
        rule.settle()
        rule.onNodeWithText("Comment emprunter un velo ?").assertExists()
    }

    @Test
    fun theFaqSearchFindsAQuestionWrittenWithACapitalLetter() {
        openHelp()
        tap(text(R.string.faq))
        rule.settle()

        // The query is all lowercase but must still match a question that starts with a capital
        // letter.
        rule.onNode(hasSetTextAction()).performTextInput("comment")
        rule.settle()
        rule.onNodeWithText("Comment emprunter un velo ?").assertExists()
    }
}
