/*
 * Builds the home screen body from the state and callbacks passed in at construction: a padded box
 * that holds a modal navigation drawer over the map content, followed by the bottom sheet. The
 * drawer and the map share one drawer state, coroutine scope and URI handler, and a drawer account
 * click is wrapped as an OnAccountClick action and sent through the same action callback the map
 * and sheet use. The selected station is a shared MutableState: the map receives it, the sheet
 * writes it and hiding the sheet clears it.
 */
package app.home.viewmodel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.BottomSheet

import kotlinx.coroutines.CoroutineScope

class HomeScreenContent(
    private val drawerState: DrawerState,
    private val selectedStation: MutableState<Station?>,
    private val uriHandler: UriHandler,
    private val mapViewportState: MapViewportState,
    private val stationSource: GeoJsonSourceState,
    private val bikeSource: GeoJsonSourceState,
    private val bottomSheetState: CustomBottomSheetState,
    private val homeState: HomeState,
    private val onDismiss: () -> Unit,
    private val onBottomSheetAction: (HomeBottomSheetAction) -> Unit,
    private val scope: CoroutineScope
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The incoming padding is applied only to the box holding the drawer and map, not to the
        // bottom sheet.
        Box(modifier = Modifier
            .padding(innerPadding)) {
            // Drag gestures are enabled only while the drawer is open, so a swipe can close it but
            // cannot open it; opening has to go through drawerState.
            ModalNavigationDrawer(
                gesturesEnabled = drawerState.isOpen,
                drawerContent = {
                    HomeDrawer(
                        homeState = homeState,
                        scope = scope,
                        drawerState = drawerState,
                        onAccountClick = { navigationTarget -> onBottomSheetAction(HomeBottomSheetAction.OnAccountClick(navigationTarget)) },
                        uriHandler = uriHandler
                    )
                },
                drawerState = drawerState,
                content = {
                    HomeMapScreenContent(
                        drawerState = drawerState,
                        selectedStation = selectedStation,
                        uriHandler = uriHandler,
                        mapViewportState = mapViewportState,
                        stationSource = stationSource,
                        bikeSource = bikeSource,
                        bottomSheetState = bottomSheetState,
                        homeState = homeState,
                        scope = scope,
                        onDismiss = onDismiss,
                        onBottomSheetAction = onBottomSheetAction
                    )
                }
            )
        }
        // The bottom sheet is laid out beside the drawer box, not inside it
        if (!homeState.bottomSheetType.isHidden) {
            // Shown for any sheet type not marked hidden; a station change made inside the sheet
            // replaces the selected station that the map content also reads.
            BottomSheet(
                homeState = homeState,
                state = bottomSheetState,
                onBottomSheetAction = onBottomSheetAction,
                onStationChange = { selectedStation.value = it }
            )
        } else {
            // Runs on each composition while the sheet is hidden, so no station stays selected
            // once the sheet goes away.
            selectedStation.value = null
        }
    }
}
