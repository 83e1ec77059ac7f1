package com.welvetor.obbeza

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts: MainActivity, injected through the app's Hilt component, shows AppEntry's first screen (Home). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theAppOpensOnHome() {
        rule.announceNetwork()
        rule.settle()
        rule.onNodeWithText("Where are you going").assertIsDisplayed()
    }
}
