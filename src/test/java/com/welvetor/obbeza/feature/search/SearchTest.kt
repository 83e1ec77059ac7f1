package com.welvetor.obbeza.feature.search

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.usecase.AddRecentSearchInStorage
import com.welvetor.obbeza.feature.search.usecase.GetRecentSearchFromStorage
import com.welvetor.obbeza.feature.search.usecase.KEY_RECENT_SEARCH
import com.welvetor.obbeza.session.App
import com.welvetor.obbeza.session.PHONE
import com.welvetor.obbeza.session.onlineApp
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search from Home's search bar (Screen.Search for stations, with recent searches): stations
 * matched among those Home loaded from the backend stand-in, recent searches kept in DataStore,
 * and the pick handed back to Home, which centres its map on it and opens its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SearchTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule) { runBlocking { App.storage.deleteString(KEY_RECENT_SEARCH) } }

    private val recentSearches get() = GetRecentSearchFromStorage(App.storage)

    private fun openSearch() {
        rule.onNodeWithText("Where are you going").performClick()
        rule.settle()
    }

    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(text)
        rule.settle()
    }

    /**
     * The map shows [markerTag] where Home centres a pick: mid-width, above the sheet's inset (120dp).
     * The marker (a station's symbol or the address pin) stands on its point: its bottom edge.
     */
    private fun assertCentredOn(markerTag: String) {
        val map = rule.onNodeWithContentDescription("Map").fetchSemanticsNode().boundsInRoot
        val marker = rule.onNodeWithTag(markerTag, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        assertEquals(map.center.x, marker.center.x, 1f)
        assertEquals((map.height - 120 * rule.density.density) / 2, marker.bottom, 1f)
    }

    @Test
    fun aStationFoundFromHomesSearchBarIsCentredOnTheMapWithItsSheet() {
        openSearch()
        type("meriadeck")
        rule.onNodeWithText("Place de la Bourse").assertDoesNotExist()
        rule.onNodeWithText("Meriadeck").performClick()
        rule.settle()

        rule.onNodeWithText("Station number 1010").assertIsDisplayed()
        assertCentredOn("stationSymbolLayer:1010")
        assertEquals(RecentSearch.Station("1010", "Meriadeck"), runBlocking { recentSearches() }.first())
    }

    @Test
    fun recentSearchesShowWhileTheQueryIsEmptyAndAPickedAddressIsCentredOnHome() {
        // An address searched elsewhere in the app (a report's place) is kept as a recent search
        val address = Address(
            "40 Quai des Chartrons", "75001 Paris", "40", "Quai des Chartrons", "75001", "Paris", "France", LatLng(48.8702, 2.3398),
        )
        runBlocking { AddRecentSearchInStorage(recentSearches, App.storage)(RecentSearch.Address(address)) }
        openSearch()

        rule.onNodeWithText("Search recent title").assertExists()
        type("x")
        rule.onNodeWithText("Search recent title").assertDoesNotExist()
        type("")
        // A recent address shows its subtitle, then its title in brackets
        rule.onNodeWithText("(40 Quai des Chartrons)").performClick()
        rule.settle()

        rule.onNodeWithText("75001 Paris").assertIsDisplayed()
        assertCentredOn("mb_pin_arrival")
    }

    @Test
    fun aBlankOrUnmatchedQueryShowsNoResults() {
        openSearch()
        type("bastide")
        rule.onNodeWithText("Bastide").assertExists()

        type("   ")
        rule.onNodeWithText("Bastide").assertDoesNotExist()
        rule.onNodeWithText("Search no results").assertExists()
        type("nowhere")
        rule.onNodeWithText("Search no results").assertExists()
    }

    @Test
    fun recentSearchesKeepTheTenLatestWithoutRepeats() = runBlocking {
        val add = AddRecentSearchInStorage(recentSearches, App.storage)
        (1..11).forEach { add(RecentSearch.Station("$it", "Station $it")) }
        add(RecentSearch.Station("5", "Station 5"))

        assertEquals(listOf("5", "11", "10", "9", "8", "7", "6", "4", "3", "2"), recentSearches().map { (it as RecentSearch.Station).id })
    }
}
