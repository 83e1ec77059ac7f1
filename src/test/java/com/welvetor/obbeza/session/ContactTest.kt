/*
 * Logs in, opens the contact form from the drawer, picks a subject through three dropdowns and
 * sends a message, or sends none to see the empty-message error. Only the rule built by
 * onlineApp(rule) is registered with JUnit. The compose rule is passed into it, not annotated
 * itself. The text matchers use the literal strings the screens show under this configuration.
 */
package com.welvetor.obbeza.session

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.settle
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Contact customer service from Home's drawer (a logged-in user: the form asks no contact details;
 * a visitor has no path to the form from Home).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ContactTest {

    /**
     * Not annotated as a rule; onlineApp below receives it.
     */
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule)

    /**
     * settle comes first so Home is composed before logging in. The category placeholder marks the
     * form as loaded.
     */
    private fun openContact() {
        rule.settle()
        rule.logIn()
        rule.fromDrawer("Contact info title")
        rule.until { rule.exists("Text field category place holder") }
    }

    /**
     * Opens a dropdown, then picks its entry. Each settle composes the newly opened or closed menu
     * before the next lookup.
     */
    private fun pick(menu: String, entry: String) {
        rule.onNodeWithText(menu).performClick()
        rule.settle()
        rule.onNodeWithText(entry).performClick()
        rule.settle()
    }

    /**
     * Fills the three subject menus in this order: category, then sub category, then item.
     */
    private fun fillSubject() {
        pick("Text field category place holder", "Mon compte")
        pick("Text field sub category place holder", "Supprimer mon compte")
        pick("Text field item place holder", "Donnees personnelles")
    }

    @Test
    fun aUsersRequestReachesCustomerServiceAndTheSuccessDialogLeadsBackHome() {
        openContact()

        // A logged-in user's form has no email field.
        assertFalse(rule.exists("Hint email"))
        fillSubject()
        rule.field("Contact form message hint").performTextInput("Please delete my data")
        rule.onNodeWithText("Button send").performClick()
        rule.until { rule.exists("Contact form success title") }
        rule.onNodeWithText("Legalmessagebloctel button").performClick()
        rule.settle()
        rule.onNodeWithText("Where are you going").assertExists()
    }

    @Test
    fun anEmptyMessageIsShownAndNothingIsSent() {
        openContact()
        fillSubject()
        rule.onNodeWithText("Button send").performClick()
        rule.settle()

        // Uses the unmerged tree so the error inside the message field counts as its own node,
        // exactly once.
        rule.onAllNodesWithText("Input error empty", useUnmergedTree = true).assertCountEquals(1)
        assertFalse(rule.exists("Contact form success title"))
    }
}
