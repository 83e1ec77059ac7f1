package com.welvetor.obbeza.feature.favoritestation

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.RouteHostActivity
import com.welvetor.obbeza.feature.RouteHostRegistered
import com.welvetor.obbeza.feature.Services
import com.welvetor.obbeza.feature.StationsInMemory
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.AddResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.DeleteResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.StationResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.UpdateResult
import com.welvetor.obbeza.feature.station.usecase.favorite.KEY_FAVORITE_STATIONS
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Favourite stations of the demo user (1003 Place de la Bourse, 1010 Meriadeck on the backend
 * stand-in): the list screen (Screen.FavoriteStation, registered by appNavGraph), labels kept on
 * the device, removal, and the add / list / delete rules of the favourite service. The screen
 * that opens the list stands for Home, whose screen waits in src/pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteStationsTest {

    @get:Rule(order = 0)
    val host = RouteHostRegistered()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<RouteHostActivity>()

    private lateinit var nav: NavHostController
    private val favorites by lazy { Services.favoriteStationService() }

    @Before
    fun logIn() {
        Backend.start()
        BackendServer.reset()
        Services.logInDemoUser()
        runBlocking { Services.storage.deleteString(KEY_FAVORITE_STATIONS) }
    }

    /** The other suites' clients must not be sent to the backend stand-in. */
    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    private fun openFavorites() {
        RouteHostActivity.viewModels[FavoriteStationViewModel::class.java] = {
            FavoriteStationViewModel(StationsInMemory(favorites = favorites), Services.logger)
        }
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Home") }
                appNavGraph(nav)
            }
        }
        rule.runOnUiThread { nav.navigate(Screen.FavoriteStation) }
        rule.settle()
    }

    private fun storedLabel(stationId: String) = runBlocking { Services.getFavoriteStations()[stationId]?.label }

    private fun listedIds() = (runBlocking { favorites.fetchFavoriteStations() } as StationResult.Success).stations.map { it.id }

    @Test
    fun theUsersFavouritesAreListedAndALabelIsKeptOnTheDevice() {
        openFavorites()

        rule.onNodeWithText("Place de la Bourse").assertExists()
        rule.onAllNodesWithText("Name station")[1].performClick()
        rule.settle()
        rule.onNode(hasSetTextAction()).performTextInput("Work")
        rule.onNodeWithText("Common save").performClick()
        rule.settle()

        rule.onNodeWithText("Common save").assertDoesNotExist()
        assertEquals("Work", storedLabel("1010"))
        assertNull(storedLabel("1003"))
    }

    @Test
    fun swipingAStationAwayRemovesItFromTheFavourites() {
        openFavorites()

        rule.onNodeWithText("Place de la Bourse").performTouchInput { swipeLeft() }
        rule.settle()

        rule.onNodeWithText("Place de la Bourse").assertDoesNotExist()
        rule.onNodeWithText("Meriadeck").assertExists()
        assertEquals(listOf("1010"), listedIds())
    }

    @Test
    fun aPickedStationIsHandedToHomeAndWithoutFavouritesAddingGoesBackToTheMap() {
        openFavorites()
        rule.onNodeWithText("Meriadeck").performClick()
        rule.settle()
        assertEquals("1010", nav.currentBackStackEntry!!.savedStateHandle.get<String>("found_station_id_key"))

        runBlocking { listOf("1003", "1010").forEach { favorites.deleteFavoriteStation(it) } }
        rule.runOnUiThread { nav.navigate(Screen.FavoriteStation) }
        rule.settle()
        rule.onNodeWithText("No station label title").assertExists()
        rule.onNodeWithText("Add stations").performClick()
        rule.settle()
        rule.onNodeWithText("Home").assertExists()
    }

    @Test
    fun anAddedStationIsListedAndStoredUntilTheMaximumIsReached() = runBlocking {
        assertEquals(AddResult.Success, favorites.addFavoriteStation("1005", Station.State.Open))
        assertEquals(listOf("1003", "1010", "1005"), listedIds())
        assertEquals(Station.State.Open, Services.getFavoriteStations()["1005"]?.state)

        (1011..1017).forEach { assertEquals(AddResult.Success, favorites.addFavoriteStation("$it", Station.State.Open)) }
        assertEquals(AddResult.MaxFavoriteStationReached, favorites.addFavoriteStation("1018", Station.State.Open))
        assertNull(Services.getFavoriteStations()["1018"])
        assertEquals(10, listedIds().size)
    }

    @Test
    fun aLabelSurvivesANewListingAndOnlyAStoredFavouriteCanBeLabelled() = runBlocking {
        listedIds()
        assertEquals(UpdateResult.Success, favorites.updateFavoriteStationLabel("1003", "Home"))
        listedIds()
        assertEquals("Home", storedLabel("1003"))

        assertEquals(UpdateResult.Error, favorites.updateFavoriteStationLabel("1004", "Gym"))
        assertNull(storedLabel("1004"))
    }

    @Test
    fun removingAStationThatIsNoFavouriteFailsAndKeepsTheStoredOnes() = runBlocking {
        listedIds()
        assertEquals(DeleteResult.Error, favorites.deleteFavoriteStation("1004"))
        assertEquals(setOf("1003", "1010"), Services.getFavoriteStations().keys)
    }
}
