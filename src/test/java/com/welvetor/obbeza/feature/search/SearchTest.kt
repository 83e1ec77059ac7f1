package com.welvetor.obbeza.feature.search

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.feature.RouteHostRegistered
import com.welvetor.obbeza.feature.Services
import com.welvetor.obbeza.feature.StationsInMemory
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import com.welvetor.obbeza.feature.search.service.SearchAddressServiceImpl
import com.welvetor.obbeza.feature.search.usecase.AddRecentSearchInStorage
import com.welvetor.obbeza.feature.search.usecase.GetRecentSearchFromStorage
import com.welvetor.obbeza.feature.station
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search (Screen.Search, registered by appNavGraph): addresses from the search engine stand-in,
 * stations matched in the station service, recent searches in DataStore, and the pick handed back
 * to the screen that opened the search. That screen stands for Home, whose screen waits in
 * src/pending; run from MainActivity once the Hilt component compiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    @get:Rule(order = 0)
    val host = RouteHostRegistered()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<RouteHostActivity>()

    private lateinit var nav: NavHostController
    private val storage = Services.storage

    private fun openSearch(search: Screen.Search, stations: StationsInMemory = StationsInMemory()) {
        RouteHostActivity.viewModels[SearchViewModel::class.java] = { handle ->
            SearchViewModel(
                SearchViewModel.GetSavedData(handle),
                SearchAddressServiceImpl(Services.noFixGps, Services.logger),
                stations,
                Services.logger,
                GetRecentSearchFromStorage(storage),
                AddRecentSearchInStorage(GetRecentSearchFromStorage(storage), storage),
            )
        }
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Home") }
                appNavGraph(nav)
            }
        }
        rule.runOnUiThread { nav.navigate(search) }
        rule.settle()
    }

    /** The other suites' clients must not be sent to the backend stand-in. */
    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(text)
        rule.settle()
    }

    private fun handedBack(key: String): Any? = nav.currentBackStackEntry!!.savedStateHandle.get<Any>(key)

    @Test
    fun aPickedAddressIsHandedBackWithItsPlaceAndKeptAsARecentSearch() {
        openSearch(Screen.Search(shouldSearchStation = false, shouldShowRecentSearch = true, withLimitBoundary = true, searchOnlyAddress = false))

        type("bourse")
        rule.onNodeWithText("Paris 75001").assertExists()
        rule.onNodeWithText("(12 Place de la Bourse)").performClick()
        rule.settle()

        rule.onNodeWithText("Home").assertExists()
        val address = handedBack("found_address_key") as Address
        assertEquals("12 Place de la Bourse", address.title)
        assertEquals(listOf("12", "Place de la Bourse", "75001", "Paris"), listOf(address.streetNumber, address.streetName, address.zipCode, address.city))
        assertEquals(LatLng(48.8579, 2.3402), address.coordinates)
        assertEquals(RecentSearch.Address(address), runBlocking { GetRecentSearchFromStorage(storage)() }.first())
    }

    @Test
    fun fromHomeStationsAreMatchedAndTheStationIdIsHandedBack() {
        val stations = StationsInMemory(listOf(station("1003", "Louvre - Rivoli"), station("1010", "Bastille")))
        openSearch(Screen.Search(shouldSearchStation = true, shouldShowRecentSearch = true, withLimitBoundary = true, searchOnlyAddress = false), stations)

        type("louvre")
        rule.onNodeWithText("Bastille").assertDoesNotExist()
        rule.onNodeWithText("Louvre - Rivoli").performClick()
        rule.settle()

        assertEquals("1003", handedBack("found_station_id_key"))
        assertEquals(RecentSearch.Station("1003", "Louvre - Rivoli"), runBlocking { GetRecentSearchFromStorage(storage)() }.first())
    }

    @Test
    fun recentSearchesShowWhileTheQueryIsEmptyAndAreHandedBackWhenPicked() {
        runBlocking { AddRecentSearchInStorage(GetRecentSearchFromStorage(storage), storage)(RecentSearch.Station("1010", "Bastille")) }
        openSearch(Screen.Search(shouldSearchStation = true, shouldShowRecentSearch = true, withLimitBoundary = true, searchOnlyAddress = false))

        rule.onNodeWithText("Search recent title").assertExists()
        type("x")
        rule.onNodeWithText("Search recent title").assertDoesNotExist()
        type("")
        rule.onNodeWithText("Bastille").performClick()
        rule.settle()

        assertEquals("1010", handedBack("found_station_id_key"))
    }

    @Test
    fun aBlankOrUnmatchedQueryShowsNoResults() {
        openSearch(Screen.Search(shouldSearchStation = false, shouldShowRecentSearch = false, withLimitBoundary = false, searchOnlyAddress = true))

        type("bourse")
        rule.onNodeWithText("(12 Place de la Bourse)").assertExists()
        type("   ")
        rule.onNodeWithText("(12 Place de la Bourse)").assertDoesNotExist()
        rule.onNodeWithText("Search no results").assertExists()
        // Only addresses are asked for here: a place that is a point of interest is not offered.
        type("jardin")
        rule.onNodeWithText("Search no results").assertExists()
    }

    @Test
    fun recentSearchesKeepTheTenLatestWithoutRepeats() = runBlocking {
        val add = AddRecentSearchInStorage(GetRecentSearchFromStorage(storage), storage)
        (1..11).forEach { add(RecentSearch.Station("$it", "Station $it")) }
        add(RecentSearch.Station("5", "Station 5"))

        val recent = GetRecentSearchFromStorage(storage)()
        assertEquals(listOf("5", "11", "10", "9", "8", "7", "6", "4", "3", "2"), recent.map { (it as RecentSearch.Station).id })
    }
}
