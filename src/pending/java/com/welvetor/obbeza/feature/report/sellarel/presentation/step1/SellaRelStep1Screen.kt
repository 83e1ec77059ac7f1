package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.sources.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.map.ui.component.layer.buildFeature

@Composable
fun SellaRelStep1Screen(
    state: SellaRelStep1State,
    onBackPressed: () -> Unit,
    action: (SellaRelStep1Action) -> Unit,
) {
    // The camera is set to ParisCamera only when the viewport state is first created, so
    // recompositions never move the camera back.
    val mapState = rememberMapViewportState { setCameraOptions(ParisCamera) }
    // Kept across recompositions so the map keeps one source; only its data is swapped below.
    val stationSource = remember { GeoJsonSourceState() }
    // Rebuilt on every recomposition from the current list of stations
    stationSource.data = GeoJSONData(
        state.stations.map { station ->
            buildFeature(
                station = station,
                filter = MapFilter.AllBikes,
                forecastFilter = StationForecast.Realtime,
            )
        },
    )

    Scaffold(
        title = stringResource(R.string.anomaly_station),
        onBackPressed = onBackPressed,
        scrollable = false,
    ) { contentPadding ->
        Column(modifier = Modifier.padding(paddingValues = contentPadding)) {
            // Weight 1 gives the map all the height the bottom bar leaves free.
            Box(modifier = Modifier.weight(1f)) {
                MapWidget(
                    modifier = Modifier.fillMaxSize(),
                    viewportState = mapState,
                ) {
                    AttachMapScaleBarToTopStartCorner(paddingDp = 16.dp)
                    if (Flavor.isFreshRelease) {
                        AttachWordMarkToBottomStartCorner(paddingDp = 16.dp)
                    }
                    // A tap reports the station id. The ViewModel toggles the selection, so
                    // tapping the selected station again clears it.
                    RegisterStationSourceForClickAction(
                        sourceState = stationSource,
                        currentForecast = StationForecast.Realtime,
                        onStationClicked = {
                            action(SellaRelStep1Action.OnSellaRelClicked(it))
                        },
                    )
                    ProvideMapEffect {
                        BuddyBikeCrossIcon()
                        StationMarkerImages()
                        AmenityImages()
                        // allBike and hasRealtimeData match the AllBikes filter and Realtime
                        // forecast used to build the features above. Keep these in step.
                        AttachStationSourceBelowPuck(
                            stationSourceState = stationSource,
                            allBike = true,
                            hasRealtimeData = true,
                        )
                        AttachStationSelectionLayerAboveStationMarker()
                        AttachAmenityAboveOverBlur()
                    }
                }
            }
            // Next stays disabled until a station is selected and no station load is in flight.
            BottomBar(
                primaryAction = Action(
                    actionType = ActionType.Primary,
                    actionTitle = stringResource(R.string.next),
                    onClick = { action(SellaRelStep1Action.OnNextClicked) },
                    enabled = state.isCtaEnabled,
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        SellaRelStep1Screen(
            state = SellaRelStep1State(),
            onBackPressed = {},
            action = {},
        )
    }
}
