package com.welvetor.obbeza.feature.trip

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.announceNetwork
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.trip.usecase.key_bike_rate
import com.welvetor.obbeza.feature.trip.usecase.key_last_rate_id
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking

/** What a user of the app does before reaching the trips and invoices: from Home, log in, open the drawer. */
class AppFlow(private val rule: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>) {
    fun text(id: Int, vararg args: Any): String = rule.activity.getString(id, *args)

    /** The app's DataStore (one per process), without the rates an earlier test kept. */
    val storage = DataStoreStorage().also {
        it.context = rule.activity.applicationContext
        runBlocking { it.deleteString(key_bike_rate); it.deleteString(key_last_rate_id) }
    }

    fun logInAsDemoUser() {
        rule.announceNetwork()
        rule.settle()
        rule.onNodeWithText(text(R.string.connexion_title_label)).performClick()
        rule.settle()
        rule.onNode(hasSetTextAction() and hasText(text(R.string.loginTextField), substring = true)).performTextInput("demo@bikeshare.example")
        rule.onNode(hasSetTextAction() and hasText(text(R.string.passwordTextField), substring = true)).performTextInput("Demo-1234")
        rule.onNodeWithText(text(R.string.connexion_button)).performClick()
        rule.settleUntil { rule.onAllNodes(hasText(text(R.string.where_are_you_going))).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Taps Home's menu (the icon beside the search bar), then the drawer's item. */
    fun openFromTheDrawer(item: Int) {
        rule.onNode(
            hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and
                hasAnySibling(hasText(text(R.string.where_are_you_going)))
        ).performClick()
        rule.settle()
        rule.onNodeWithText(text(item)).performScrollTo().performClick()
        rule.settle()
    }
}

/** settle() until [condition] holds (work that ends on the main thread included), or fails after [timeoutMs]. */
fun AndroidComposeTestRule<*, *>.settleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition still not satisfied after $timeoutMs ms" }
        settle(rounds = 5)
    }
}
