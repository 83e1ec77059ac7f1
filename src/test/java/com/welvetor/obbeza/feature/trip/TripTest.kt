package com.welvetor.obbeza.feature.trip

import android.app.Application
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.HandBuilt
import com.welvetor.obbeza.HandBuiltActivity
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateAction
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel
import com.welvetor.obbeza.feature.trip.service.TripService
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import com.welvetor.obbeza.settleUntil
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class TripTest {
    private lateinit var app: HandBuilt

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            Backend.start()
            BackendServer.reset()
            app = HandBuilt().apply { logInDemoUser() }
            HandBuiltActivity.register()
            HandBuiltActivity.viewModels = mapOf(
                TripViewModel::class.java to { _ -> TripViewModel(app.tripService, app.logger) },
                BikeRateViewModel::class.java to { _ -> BikeRateViewModel(app.tripService, app.logger) },
            )
        }

        override fun after() {
            System.clearProperty("obbeza.backendUrl")
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HandBuiltActivity>()

    private lateinit var navController: NavHostController

    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    private fun openTrips() {
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.TripGraph) { appNavGraph(navController) }
        }
        rule.settleUntil { app.tripService.observeTrips.value.isNotEmpty() }
        rule.settle()
    }

    @Test
    fun myTripsListsTheBackendsTripsAndATripOpensWithItsMapSnapshot() {
        openTrips()
        rule.onNodeWithText(text(R.string.bike_number_android, "101004")).assertExists()
        rule.onNodeWithText("Meriadeck – 12:02", substring = true).assertExists()

        rule.onNodeWithText("Place de la Bourse – 17:45", substring = true).performClick()
        rule.settle()

        rule.onNodeWithText(text(R.string.common_number) + "100351").assertExists()
        rule.onNodeWithText(text(R.string.elec)).assertExists()
        rule.onNodeWithText("Place de la Bourse – 17:45", substring = true).assertExists()
        rule.onNodeWithText("Meriadeck – 18:07", substring = true).assertExists()
        // the map stand-in's snapshot (its land colour) fills the top of the detail
        val screen = rule.onRoot().captureToImage().asAndroidBitmap()
        val land = Color.rgb(0xE8, 0xEC, 0xE4)
        assertTrue((0 until screen.height / 3).any { y -> screen.getPixel(20, y) == land })
    }

    private val stars = hasClickAction() and
        SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    @Test
    fun theBikeOfATripEndedLessThanADayAgoIsRatedFromItsDetailAndTheRateIsKept() {
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600)
        openTrips()
        rule.onNodeWithText("Quinconces", substring = true).performClick()
        rule.settle()

        rule.onNodeWithText(text(R.string.bike_rate_review_title)).assertExists()
        rule.onNodeWithText(text(R.string.rate_my_bike)).assertIsNotEnabled()
        rule.onAllNodes(stars)[2].performClick()
        rule.onNodeWithText(text(R.string.rate_my_bike)).assertIsEnabled().performClick()
        rule.settle()

        rule.onNodeWithText(text(R.string.thanksContribution)).assertExists()
        val rated = app.tripService.observeTrips.value.first()
        assertEquals(Bike.Rate.THREE, rated.bikeRate)
        assertEquals(Bike.Rate.THREE, runBlocking { app.bikeRateStorage.getBikeRate(rated.rideId) })
    }

    @Test
    fun loadMoreFetchesTheNextPageBelowTheFirstTwenty() {
        repeat(20) { BackendServer.addTrip("demo@bikeshare.example", "1002", "1004", "100201", 600 + it) }
        openTrips()
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText(text(R.string.load_more))).also {
            rule.onNodeWithText(text(R.string.load_more)).performClick()
        }
        rule.settleUntil { app.tripService.observeTrips.value.size > 20 }
        rule.settle()

        // the 23rd trip, the oldest, comes with the second page
        list.performScrollToNode(hasText("Gare Centrale – 08:10", substring = true))
        assertEquals(23, app.tripService.observeTrips.value.size)
    }

    @Test
    fun aBikeIsRatedOnceWithAStarChosenAndALowRateLeadsToTheReport() {
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600)
        val trip = runBlocking { (app.tripService.fetchTrips(0, 1) as TripService.Result.Success).tripInformation.trips.single() }
        val viewModel = BikeRateViewModel(app.tripService, app.logger)
        viewModel.onAction(BikeRateAction.Initialize(trip, isLastTrip = true, isFromModal = true))

        viewModel.onAction(BikeRateAction.OnCtaClicked) // no star chosen yet
        rule.settleUntil { !viewModel.currentState.inFlight }
        assertFalse(viewModel.currentState.isAlreadyRated)
        assertEquals(Bike.Rate.UNRATED, runBlocking { app.bikeRateStorage.getBikeRate(trip.rideId) })

        viewModel.onAction(BikeRateAction.OnRatingChanged(Bike.Rate.ONE))
        viewModel.onAction(BikeRateAction.OnCtaClicked)
        rule.settleUntil { viewModel.currentState.isAlreadyRated }
        viewModel.onAction(BikeRateAction.OnRatingChanged(Bike.Rate.THREE)) // a sent rate stays
        viewModel.onAction(BikeRateAction.OnCtaClicked) // "finish" in the modal

        assertEquals(Bike.Rate.ONE, viewModel.currentState.rate)
        assertEquals(Bike.Rate.ONE, runBlocking { app.bikeRateStorage.getBikeRate(trip.rideId) })
        val events = runBlocking { withTimeout(1_000) { viewModel.flowEvent.take(2).toList() } }
        assertEquals(listOf(BikeRateViewModel.Event.GoToReport, BikeRateViewModel.Event.CloseBottomSheet), events)
    }
}
