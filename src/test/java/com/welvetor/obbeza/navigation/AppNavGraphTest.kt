package com.welvetor.obbeza.navigation

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.welvetor.obbeza.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppNavGraphTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tutorialGraphOpensAtItsStartAndBackReturnsHome() {
        lateinit var navController: NavHostController
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Screen.Home) { appNavGraph(navController) }
        }

        rule.runOnUiThread { navController.navigate(Graph.TutorialGraph) }
        rule.waitForIdle()
        val opened = navController.currentDestination!!
        assertTrue(opened.hasRoute<Screen.TutorialHome>())
        assertTrue(opened.parent!!.hasRoute<Graph.TutorialGraph>())

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertTrue(navController.currentDestination!!.hasRoute<Screen.Home>())
    }
}
