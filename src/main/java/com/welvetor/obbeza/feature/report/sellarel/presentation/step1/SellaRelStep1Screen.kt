/*
 * Draws the first report step: a map of the given stations above a Next button, with the selected
 * station shown in a card over the map's bottom edge. The screen holds no selection logic of its
 * own. Map clicks and the button become SellaRelStep1Action values passed to the caller. The
 * station list, the selection and the button's enabled flag all come from SellaRelStep1State. The
 * station layer is fed from one remembered GeoJSON source whose data is replaced from
 * state.stations.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.sources.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.map.ui.component.CustomMap
import com.welvetor.obbeza.feature.map.ui.component.layer.buildFeature
import com.welvetor.obbeza.feature.map.util.DEFAULT_LATITUDE
import com.welvetor.obbeza.feature.map.util.DEFAULT_LONGITUDE
import com.welvetor.obbeza.feature.map.util.STATION_ANOMALY_ZOOM
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.component.DisplayedStationItem

@Composable
fun SellaRelStep1Screen(
    state: SellaRelStep1State,
    onBackPressed: () -> Unit,
    action: (SellaRelStep1Action) -> Unit,
) {
    // The starting camera is applied when the viewport state is first created, not on each
    // recomposition.
    val mapState = rememberMapViewportState { setCameraOptions(ParisCamera) }
    // Remembered so that setData below updates the same source object instead of handing the map a
    // new source on every recomposition.
    val stationSource = remember { GeoJsonSourceState() }
    // Rebuilt on every recomposition from the current list of stations
    stationSource.setData(
        GeoJSONData(
            state.stations.map { station ->
                station.buildFeature(
                    mapFilter = MapFilter.AllBikes,
                    stationForecast = StationForecast.Realtime,
                )
            },
        )
    )

    Scaffold(
        title = stringResource(R.string.anomaly_station),
        onBackPressed = onBackPressed,
        scrollable = false,
    ) { contentPadding ->
        Column(modifier = Modifier.padding(paddingValues = contentPadding)) {
            // weight(1f) gives the map all the height left over after the Cta, which keeps the
            // button at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                // A click passes the station id on, and the view model toggles the selection. The
                // heatmap source is a remembered source that is never given data here.
                CustomMap(
                    mapViewportState = mapState,
                    stationsGeoJsonSourceState = stationSource,
                    heatmapGeoJsonSourceState = remember { GeoJsonSourceState() },
                    mapFilter = MapFilter.AllBikes,
                    onStationClicked = { action(SellaRelStep1Action.OnSellaRelClicked(it)) },
                )
                // Placed after the map in the same Box, so the card is drawn on top of the map.
                state.selectedStation?.let { station ->
                    DisplayedStationItem(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        stationName = station.name,
                        stationId = station.id,
                    )
                }
            }
            // Enabled only while a station is selected and no load is running, as isCtaEnabled
            // decides.
            Cta(
                modifier = Modifier.padding(horizontal = marginPage),
                text = stringResource(R.string.next),
                onClick = { action(SellaRelStep1Action.OnNextClicked) },
                enabled = state.isCtaEnabled,
            )
        }
    }
}

/**
 * Renders the screen with the default state: no stations, no selection and a disabled button.
 */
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

/**
 * The whole city, around its default centre.
 */
private val ParisCamera: CameraOptions = CameraOptions.Builder()
    .center(Point.fromLngLat(DEFAULT_LONGITUDE, DEFAULT_LATITUDE))
    .zoom(STATION_ANOMALY_ZOOM)
    .build()
