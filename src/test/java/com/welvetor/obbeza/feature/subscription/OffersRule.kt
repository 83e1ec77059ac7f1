package com.welvetor.obbeza.feature.subscription

import androidx.compose.material3.Text
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import kotlin.math.abs
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle

/**
 * Opens the app's graph as [login] and goes to [destination]; the start destination stands for
 * Home, whose screen is another feature's.
 */
fun AndroidComposeTestRule<*, RouteHostActivity>.openAs(login: String, destination: Any): Pair<Offers, NavHostController> {
    BackendServer.reset()
    val offers = Offers()
    offers.logIn(login)
    RouteHostActivity.viewModels.putAll(offers.viewModels)
    lateinit var nav: NavHostController
    setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = Screen.Home) {
            composable<Screen.Home> { Text("Home") }
            appNavGraph(nav)
        }
    }
    settle()
    runOnUiThread { nav.navigate(destination) }
    settle()
    return offers to nav
}

/** Taps the text, scrolled into view when it sits in a scrolling column. */
fun AndroidComposeTestRule<*, *>.tap(text: String) {
    // A lazy list composes only what it shows: scroll it to the item first.
    runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }
    onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    settle()
}

fun AndroidComposeTestRule<*, *>.string(id: Int): String = activity.getString(id)

/** Taps the checkbox or switch on the row of [label]. */
fun AndroidComposeTestRule<*, *>.checkBeside(label: String) = tapBeside(label, isToggleable())

/** Taps the node matching [matcher] closest to the row of [label] (its checkbox, its delete button). */
fun AndroidComposeTestRule<*, *>.tapBeside(label: String, matcher: SemanticsMatcher) {
    onNodeWithText(label).apply { runCatching { performScrollTo() } }
    val row = onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center.y
    val node = onAllNodes(matcher and hasText(label).not()).fetchSemanticsNodes().minBy { abs(it.boundsInRoot.center.y - row) }
    onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    settle()
}
