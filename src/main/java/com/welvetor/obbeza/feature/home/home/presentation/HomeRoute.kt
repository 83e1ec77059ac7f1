/*
 * Hosts the home screen. It gets the Hilt view model, renders HomeScreen from the view model's
 * state collected with lifecycle awareness, and sends user actions to onAction. Lifecycle hooks
 * send Init, resume and pause, plus a start-or-resume action carrying the current state and the
 * station or address passed to this route. A one-off event stream from the view model is turned
 * into navigation, mapping each home destination to a screen or graph.
 */
package com.welvetor.obbeza.feature.home.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.lifecycle.LifecycleEffect
import com.welvetor.obbeza.feature.home.home.presentation.HomeState.Destination
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

import kotlinx.coroutines.flow.collectLatest

@Composable
fun HomeRoute(
    navController: NavController,
    selectedAddress: Address?,
    selectedStationId: String?,
) {
    val vm = hiltViewModel<HomeViewModel>()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates emitted in the background are seen on return.
    val uiState by vm.flowState.collectAsStateWithLifecycle()

    // The connect button navigates to login directly. All other destinations reach this route as
    // GoToPage events from the view model.
    HomeScreen(
        state = uiState,
        action = vm::onAction,
        onConnectClicked = { navController.navigate(Screen.Login) },
    )

    InitializeEffect {
        vm.onAction(HomeAction.Init)
    }

    // The view model hears of resume and pause. On start or resume, it gets the current UI state
    // plus any station or address handed to this route.
    LifecycleEffect(
        onResume = { vm.onAction(HomeAction.OnResume) },
        onPause = { vm.onAction(HomeAction.OnPause) },
        onStartOrResume = {
            vm.onAction(
                HomeAction.StartOrResume(
                    uiState = uiState,
                    selectedStationId = selectedStationId,
                    selectedAddress = selectedAddress,
                ),
            )
        },
    )

    // Navigates to the page requested by each view model event
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this collector starts once per composition and is not restarted on
        // recomposition. collectLatest cancels a still-running handler when a newer event arrives.
        vm.flowEvent.collectLatest { event ->
            when (event) {
                is HomeViewModel.Event.GoToPage -> {
                    // Binding page with val allows the smart cast in the ReportDamagedBike branch,
                    // which reads its bikeId.
                    when (val page = event.page) {
                        Destination.Account ->
                            navController.navigate(Screen.MyAccount)

                        Destination.Contact ->
                            navController.navigate(Screen.Contact)

                        Destination.Dashboard ->
                            navController.navigate(Screen.Dashboard)

                        Destination.Search ->
                            navController.navigate(Screen.Search(true, true, true, false))

                        Destination.FavoriteStations ->
                            navController.navigate(Screen.FavoriteStation)

                        Destination.LegalMention ->
                            navController.navigate(Screen.Cgau(CgauType.LegalMention))

                        Destination.Trips ->
                            navController.navigate(Screen.Trips)

                        Destination.SelectSubscriptionOffer ->
                            navController.navigate(Graph.OfferSubscriptionGraph(false))

                        Destination.HowToUseObbeza ->
                            navController.navigate(Screen.TutorialHome)

                        Destination.Report ->
                            navController.navigate(Screen.Report)

                        is Destination.ReportDamagedBike ->
                            navController.navigate(Screen.DamagedBikeStep1(bikeId = page.bikeId))
                    }
                }
            }
        }
    }
}
