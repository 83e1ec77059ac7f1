package com.welvetor.obbeza.feature.subscription

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.announceNetwork
import com.welvetor.obbeza.backendToken
import com.welvetor.obbeza.settle
import kotlin.math.abs
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The seeded accounts of the backend stand-in (stubs/backend/data/accounts.json), password Demo-1234. */
const val DEMO = "demo@bikeshare.example"
const val WITHOUT_SUBSCRIPTION = "nouveau@bikeshare.example"
const val V_LIBRE_SUBSCRIBER = "vlibre@bikeshare.example"
const val YOUNG_V_LIBRE_SUBSCRIBER = "jeune@bikeshare.example"

/** Logs [login] in from Home's connection link, as a user does, on a fresh backend stand-in. */
fun AndroidComposeTestRule<*, MainActivity>.logInAs(login: String) {
    BackendServer.reset()
    announceNetwork()
    settle()
    tap("Log in")
    onNode(hasSetTextAction() and hasText("Login text field")).performTextInput(login)
    onNode(hasSetTextAction() and hasText("Password text field")).performTextInput("Demo-1234")
    tap("Connexion button")
    settle(100)
}

/** Chooses [label] in Home's drawer. */
fun AndroidComposeTestRule<*, *>.fromDrawer(label: String) {
    onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
    settle(100)
}

/** Taps the text, scrolled into view first (a lazy list composes only what it shows). */
fun AndroidComposeTestRule<*, *>.tap(text: String) {
    runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }
    onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    settle()
}

fun AndroidComposeTestRule<*, *>.string(id: Int): String = activity.getString(id)

/** Taps the checkbox or switch on the row of [label]. */
fun AndroidComposeTestRule<*, *>.checkBeside(label: String) = tapBeside(label, isToggleable())

/** Taps the node matching [matcher] closest to the row of [label] (its checkbox, its icon button). */
fun AndroidComposeTestRule<*, *>.tapBeside(label: String, matcher: SemanticsMatcher) {
    onNodeWithText(label).apply { runCatching { performScrollTo() } }
    val row = onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center.y
    val node = onAllNodes(matcher and hasText(label).not()).fetchSemanticsNodes().minBy { abs(it.boundsInRoot.center.y - row) }
    onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    settle()
}

/** The offer [login]'s subscription is on, as the backend stand-in answers it. */
fun subscribedOffer(login: String): String? {
    val client = OkHttpClient()
    val base = Backend.start()
    val token = backendToken(login, "Demo-1234")
    return client.newCall(Request.Builder().url("$base/api/private/subscription/fr").header("Authorization", "Bearer $token").build())
        .execute().use { response -> response.body!!.string().takeIf { it.isNotEmpty() }?.let { JSONObject(it).getString("offre") } }
}
