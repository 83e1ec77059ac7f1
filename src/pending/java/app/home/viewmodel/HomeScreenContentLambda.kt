/*
 * Draws the home screen from one HomeState snapshot plus callbacks passed in at construction, so
 * invoke() takes no arguments but must run inside a composition. The pieces are emitted in this
 * order: the map, a full-size column holding the top sheet and an optional login button, the
 * floating buttons, and the animated bottom bar. Every user input leaves through a callback. Map,
 * top sheet, floating button and dock bar events go to onAction, the login button calls
 * onLoginClick, and the drawer opens through coroutineScope.
 */
package app.home.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.FloatingButtons
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.TopSheet
import com.welvetor.obbeza.feature.home.itinerary.buildDisplayedItineraries
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.ui.component.CustomMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the home screen: map, top bar, floating buttons and the sliding bottom bar.
 */
internal class HomeScreenContentLambda(
    private val drawerState: DrawerState,
    private val floatingButtonState: MutableState<Int?>,
    private val uriHandler: UriHandler,
    private val mapViewportState: MapViewportState,
    private val firstSourceState: GeoJsonSourceState,
    private val secondSourceState: GeoJsonSourceState,
    private val bottomSheetState: CustomBottomSheetState,
    private val homeState: HomeState,
    private val onLoginClick: () -> Unit,
    private val onAction: (HomeAction) -> Unit,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Every value is read from homeState on each call, so a new HomeState instance is needed for
     * the screen to change.
     */
    @Composable
    operator fun invoke() {
        val mapFilter = homeState.mapFilter
        // The itinerary list is filtered or arranged by the selected type on every recomposition.
        // It is not remembered, so the work repeats each time.
        val displayedItineraries =
            buildDisplayedItineraries(
                homeState.itineraries,
                homeState.selectedItineraryType,
            )
        val addressFound = homeState.addressFound
        val itineraryEndPoint = homeState.itineraryEndPoint
        val itineraryStartPoint = homeState.itineraryStartPoint
        val displayBikePaths = homeState.displayBikePaths
        // The heatmap is turned on only when the flag is set and the map is not in the Offline
        // filter. For example, a flag of true with MapFilter.Offline gives false.
        val isHeatmapTurnedOn = homeState.isHeatmapTurnedOn && homeState.mapFilter != MapFilter.Offline

        // The wrapper is remembered with onAction as its key, so CustomMap gets the same lambda
        // instance across recompositions until onAction itself changes.
        val innerMapOnAction = remember(onAction) { { a: HomeAction -> onAction(a) } }
        // This is a second forwarding wrapper with the same key, passed as onMapAction. Both map
        // callbacks end up calling onAction.
        val innerOnAction: (HomeAction) -> Unit = remember(onAction) { { onAction(it) } }
        CustomMap(
            mapViewportState = mapViewportState,
            clusterStationSource = firstSourceState,
            stationSource = secondSourceState,
            mapFilter = mapFilter,
            onAction = innerMapOnAction,
            displayedItineraries = displayedItineraries,
            addressFound = addressFound,
            startPoint = itineraryStartPoint,
            endPoint = itineraryEndPoint,
            displayBikePaths = displayBikePaths,
            turnedOnHeatmap = isHeatmapTurnedOn,
            onMapAction = innerOnAction,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // DrawerState.open() is a suspend call, so the click launches it in the supplied scope
            // instead of in composition. Each click starts a new coroutine.
            val innerOnClick: () -> Unit = remember(drawerState, coroutineScope, onAction) {
                { coroutineScope.launch { drawerState.open() } }
            }
            TopSheet(
                homeState,
                onAction,
                innerOnClick,
            )
            Filler()
            // The login call-to-action appears only while the state asks for it. Otherwise the
            // column goes straight to the trailing spacer.
            if (homeState.showLoginButton) {
                Cta(
                    label = stringResource(R.string.connexion_title_label),
                    iconResourceId = R.drawable.login,
                    horizontalPadding = marginPage,
                    onClick = onLoginClick,
                )
            }
            SpacerLarge()
        }
        // Reading floatingButtonState.value here subscribes this composable to that state, so a
        // change to it recomposes the whole content.
        FloatingButtons(
            floatingButtonState.value,
            homeState,
            bottomSheetState,
            onAction,
        )
        // The bar enters from its own full height below its resting place and leaves back to that
        // offset. For example, a 56 px bar starts and ends 56 px lower than its resting position.
        AnimatedVisibility(
            visible = homeState.showBottomBar,
            enter = slideInVertically(
                animationSpec = keyframes { },
                initialOffsetY = { fullHeight -> fullHeight },
            ),
            exit = slideOutVertically(
                animationSpec = keyframes { },
                targetOffsetY = { fullHeight -> fullHeight },
            ),
        ) {
            // Dock bar clicks are reported through the same onAction used by the rest of the
            // screen, and the URI handler goes with them.
            DockedDockBar(onClick = onAction, uriHandler = uriHandler)
        }
    }
}
