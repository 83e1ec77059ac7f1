/*
 * Drives MainActivity through onlineApp, which clears the favourite labels stored on the device
 * before each test. For tests whose names start with "theUsers", it also stores the demo session
 * so the app opens already logged in. UI tests reach the list from Home's drawer. Service tests
 * log in through App.userService and call App.favoriteStations directly, comparing the backend
 * listing (listedIds) with what the device stores (App.storedFavoriteStations).
 */
package com.welvetor.obbeza.feature.favoritestation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.AddResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.DeleteResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.StationResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.UpdateResult
import com.welvetor.obbeza.feature.station.usecase.favorite.KEY_FAVORITE_STATIONS
import com.welvetor.obbeza.session.App
import com.welvetor.obbeza.session.DEMO_LOGIN
import com.welvetor.obbeza.session.DEMO_PASSWORD
import com.welvetor.obbeza.session.PHONE
import com.welvetor.obbeza.session.fromDrawer
import com.welvetor.obbeza.session.logIn
import com.welvetor.obbeza.session.onlineApp
import com.welvetor.obbeza.session.storeDemoSession
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Favourite stations of the demo user (1003 Place de la Bourse, 1010 Meriadeck on the backend
 * stand-in): the list screen opened from Home's drawer, labels kept on the device, removal, a pick
 * handed back to Home, and the add / list / delete rules of the favourite service.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteStationsTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule) {
        // Clearing KEY_FAVORITE_STATIONS means each test starts with no favourites stored on the
        // device.
        runBlocking { App.storage.deleteString(KEY_FAVORITE_STATIONS) }
        // The session is chosen by method-name prefix, so renaming a test changes its setup.
        if (it.methodName.startsWith("theUsers")) storeDemoSession()
    }

    private fun openFavorites() {
        // Settles first so the start screen is ready before logging in through the screens.
        rule.settle()
        rule.logIn()
        rule.fromDrawer("Station label title")
    }

    /** The demo user logged in behind the screens, for the service's rules. */
    private fun loggedIn() = runBlocking {
        rule.settle()
        // Logs in through the service without any screens; Unit is returned so the function's type
        // is Unit rather than the login result.
        App.userService.login(DEMO_LOGIN, DEMO_PASSWORD)
        Unit
    }

    private val favorites get() = App.favoriteStations

    private fun storedLabel(stationId: String) = App.storedFavoriteStations[stationId]?.label

    /**
     * The cast to Success means a failed fetch throws here instead of returning a list.
     */
    private fun listedIds() = (runBlocking { favorites.fetchFavoriteStations() } as StationResult.Success).stations.map { it.id }

    /** Logged in before the start, on Robolectric's default screen size (see storeDemoSession). */
    @Test
    fun theUsersFavouritesAreListedAndALabelIsKeptOnTheDevice() {
        rule.settle()
        rule.fromDrawer("Station label title")

        rule.onNodeWithText("Place de la Bourse").assertExists()
        // Index 1 is the second "Name station" button, the one for Meriadeck, as the stored label
        // for 1010 confirms.
        rule.onAllNodesWithText("Name station")[1].performClick()
        rule.settle()
        rule.onNode(hasSetTextAction()).performTextInput("Work")
        rule.onNodeWithText("Common save").performClick()
        rule.settle()

        // The label dialog closes once the label is saved.
        rule.onNodeWithText("Common save").assertDoesNotExist()
        assertEquals("Work", storedLabel("1010"))
        assertNull(storedLabel("1003"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun swipingAStationAwayRemovesItFromTheFavourites() {
        openFavorites()

        // The swipe also removes the favourite on the backend, which the listing below confirms.
        rule.onNodeWithText("Place de la Bourse").performTouchInput { swipeLeft() }
        rule.settle()

        rule.onNodeWithText("Place de la Bourse").assertDoesNotExist()
        rule.onNodeWithText("Meriadeck").assertExists()
        assertEquals(listOf("1010"), listedIds())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aPickedStationOpensOnHomeAndWithoutFavouritesAddingGoesBackToTheMap() {
        openFavorites()
        rule.onNodeWithText("Meriadeck").performClick()
        rule.settle()
        rule.onNodeWithText("Station number 1010").assertIsDisplayed()

        // Deleting both favourites through the service leaves the list empty, so reopening it
        // shows the empty state with its add action.
        runBlocking { listOf("1003", "1010").forEach { favorites.deleteFavoriteStation(it) } }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.fromDrawer("Station label title")
        rule.onNodeWithText("No station label title").assertExists()
        rule.onNodeWithText("Add stations").performClick()
        rule.settle()
        // "Add stations" leads back to Home's search on the map.
        rule.onNodeWithText("Where are you going").assertIsDisplayed()
    }

    @Test
    fun anAddedStationIsListedAndStoredUntilTheMaximumIsReached() = runBlocking {
        loggedIn()
        // The new favourite is appended after the demo user's two, and its state is stored on the
        // device.
        assertEquals(AddResult.Success, favorites.addFavoriteStation("1005", Station.State.Open))
        assertEquals(listOf("1003", "1010", "1005"), listedIds())
        assertEquals(Station.State.Open, App.storedFavoriteStations["1005"]?.state)

        (1011..1017).forEach { assertEquals(AddResult.Success, favorites.addFavoriteStation("$it", Station.State.Open)) }
        // The eleventh is refused and nothing is stored for it; the listing stays at 10.
        assertEquals(AddResult.MaxFavoriteStationReached, favorites.addFavoriteStation("1018", Station.State.Open))
        assertNull(App.storedFavoriteStations["1018"])
        assertEquals(10, listedIds().size)
    }

    @Test
    fun aLabelSurvivesANewListingAndOnlyAStoredFavouriteCanBeLabelled() = runBlocking {
        loggedIn()
        // Listing first fills the device store from the backend; a label can only be set on a
        // station already stored there.
        listedIds()
        assertEquals(UpdateResult.Success, favorites.updateFavoriteStationLabel("1003", "Home"))
        // A new listing must keep the label rather than reset it.
        listedIds()
        assertEquals("Home", storedLabel("1003"))

        assertEquals(UpdateResult.Error, favorites.updateFavoriteStationLabel("1004", "Gym"))
        assertNull(storedLabel("1004"))
    }

    @Test
    fun removingAStationThatIsNoFavouriteFailsAndKeepsTheStoredOnes() = runBlocking {
        loggedIn()
        listedIds()
        // 1004 is not a favourite, so the delete fails and the two stored favourites stay.
        assertEquals(DeleteResult.Error, favorites.deleteFavoriteStation("1004"))
        assertEquals(setOf("1003", "1010"), App.storedFavoriteStations.keys)
    }
}
