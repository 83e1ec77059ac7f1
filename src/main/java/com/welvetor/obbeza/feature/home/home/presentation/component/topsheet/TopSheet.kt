/*
 * Chooses what the home screen's top sheet shows from state.topSheetType and cross-fades whenever
 * that type changes. TopSheet wraps AnimatedContent, and TopSheetContent maps each type to its
 * sheet. TopSheetContent reads its fields from HomeState and turns user events into HomeAction
 * values sent through action. The menu click is the only event passed on as a plain callback
 * instead of a HomeAction.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.marginTopNavigationBanner
import com.welvetor.obbeza.feature.home.home.presentation.component.NavigationBanner
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.home.model.TopSheetType
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState

@Composable
fun TopSheet(
    state: HomeState,
    action: (HomeAction) -> Unit,
    onMenuClicked: () -> Unit
) {
    // The animation is keyed on topSheetType only. Other state changes recompose the current sheet
    // without animating, and the fade-in and fade-out run at the same time.
    AnimatedContent(
        targetState = state.topSheetType,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
        content = { topSheetType ->
            TopSheetContent(
                topSheetType = topSheetType,
                state = state,
                action = action,
                onMenuClicked = onMenuClicked
            )
        }
    )
}

/**
 * The top sheet of each type: the search bar with the filter and forecast selectors, the itinerary
 * set-up, or the navigation banner while an itinerary is followed.
 */
@Composable
private fun TopSheetContent(
    topSheetType: TopSheetType,
    state: HomeState,
    action: (HomeAction) -> Unit,
    onMenuClicked: () -> Unit
) {
    when (topSheetType) {
        // Start and end titles may be null when a waypoint has not been chosen yet. Each waypoint
        // field opens search with a SearchType that tells which point is being set.
        TopSheetType.ItinerarySetup -> ItinerarySetupTopSheet(
            pointA = state.itineraryStartPoint?.title,
            pointB = state.itineraryEndPoint?.title,
            selectedItineraryType = state.selectedItineraryType,
            onItineraryTypeSelected = { action(HomeAction.OnItineraryTypeSelected(it)) },
            onCloseClicked = { action(HomeAction.OnCloseItinerarySetupClicked) },
            onSwitchWayPointClicked = { action(HomeAction.OnSwitchWayPointClicked) },
            onStartPointClicked = { action(HomeAction.OnSearchClicked(SearchType.ItineraryStartPoint)) },
            onEndPointClicked = { action(HomeAction.OnSearchClicked(SearchType.ItineraryEndPoint)) },
        )

        // Connectivity is passed as isSearchBarEnabled. A search started here uses SearchType.Map,
        // which keeps it apart from the itinerary waypoint searches.
        TopSheetType.Standard -> StandardTopSheet(
            isSearchBarEnabled = state.isConnected,
            mapFilter = state.mapFilter,
            showForecastSelector = state.showForecastSelectors,
            selectedForecast = state.selectedForecast,
            onMenuClicked = onMenuClicked,
            onMapFilterClicked = { action(HomeAction.OnMapFilterClicked(it)) },
            onForecastClicked = { action(HomeAction.OnForecastClicked(it)) },
            onSearchClicked = { action(HomeAction.OnSearchClicked(SearchType.Map)) },
        )

        TopSheetType.NavigationBanner -> {
            // The property is copied into a local val so the null check below can smart-cast it to
            // non-null for NavigationBanner.
            val itineraryBannerData = state.itineraryBannerData
            // Without an itinerary in progress and its banner data, the sheet stays empty.
            if (state.itineraryState is ItineraryState.InProgress && itineraryBannerData != null) {
                // The banner is pushed down by marginTopNavigationBanner instead of using the
                // standard sheet's spacers.
                NavigationBanner(
                    modifier = Modifier.padding(top = marginTopNavigationBanner),
                    data = itineraryBannerData,
                )
            }
        }
    }
}
