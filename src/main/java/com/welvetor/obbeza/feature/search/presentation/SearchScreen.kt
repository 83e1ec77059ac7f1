/*
 * Renders a search screen: a query field on top and, below it, either a list of recent searches,
 * station matches and address suggestions, or a no-results message. SearchScreen only reads a
 * SearchState and never changes it. Each keystroke is sent out through the single action callback,
 * so the new query and result lists must come back in a later state. Every row's click handler is
 * a separate object built from the same action callback plus the focus manager, and is remembered
 * per row. A preview feeds one sample station and one sample address to show both list sections.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.common.model.AddressSuggestion
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.emptyScreenBackgroundColor
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.secondaryScreenBackground
import com.welvetor.obbeza.core.ui.theme.secondaryTopBarBackgroundColor
import com.welvetor.obbeza.feature.search.model.RecentSearch
import com.welvetor.obbeza.feature.search.presentation.component.SearchItem

import java.time.LocalDateTime

/**
 * Preview with no-op callbacks, so typing or clicking in the preview changes nothing. SearchState
 * gets only stations and addresses here, so every other field takes its declared default.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    // Every field is a fixed literal, including dueDate, so the preview renders the same way on
    // each run instead of depending on the current time.
    val station = Station(
        id = "15252",
        name = "Nationale - Vincent Auriol",
        state = Station.State.Open,
        location = LatLng(latitude = 48.857656, longitude = 2.339637),
        bikeCount = 10,
        eBikeCount = 3,
        bikeOverflowCount = 0,
        eBikeOverflowCount = 0,
        freeDockCount = 5,
        freeEDockCount = 2,
        dockCount = 50,
        eDockCount = 10,
        maxBikeOverflow = 0,
        dueDate = LocalDateTime.of(2024, 9, 23, 0, 0, 0),
        isOverflow = false,
        isOverflowActivated = false,
        hasPaymentTerminal = true,
        isAltitude = false,
        isHumanized = false,
        isFavorite = false,
    )
    val suggestion = AddressSuggestion(
        title = "1 Rue Exemple",
        subtitle = "00000 Sampleville",
        id = "23"
    )
    AppTheme {
        SearchScreen(
            state = SearchState(
                stations = listOf(station),
                addresses = listOf(suggestion)
            ),
            action = {},
            onBackPressed = {}
        )
    }
}

/**
 * The screen is stateless. The caller owns SearchState and must feed back updates after each
 * SearchAction, or the field and lists stay as they are.
 */
@Composable
fun SearchScreen(
    state: SearchState,
    action: (SearchAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // Read once here in composable scope. The click handlers run later from click events, outside
    // composition, where a composition local cannot be read, so they get the instance passed in.
    val focusManager = LocalFocusManager.current
    Scaffold(
        backgroundColor = secondaryScreenBackground,
        topBarBackgroundColor = secondaryTopBarBackgroundColor,
        onBackPressed = onBackPressed,
        content = {
            with(state) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = marginRegular)
                        .padding(horizontal = marginPage)
                ) {
                    // The text shown is always state.query, so the field only changes once the
                    // caller updates the state. Each change sends the new text together with the
                    // current shouldSearchStation flag, so the receiver also learns whether
                    // stations should be searched for this query.
                    AddressTextField(
                        text = query,
                        label = stringResource(id = R.string.search_address),
                        placeHolder = stringResource(id = R.string.search_type_here)
                    ) { value ->
                        action(
                            SearchAction.OnQueryChanged(value, shouldSearchStation)
                        )
                    }
                }
                // An empty box with no content and no background, so it only adds 2 dp of vertical
                // space between the field and the results.
                Box(
                    modifier = Modifier
                        .padding(horizontal = marginPage)
                        .height(2.dp)
                )
                // Branch order matters: the list wins whenever any of the three flags is set. The
                // empty message shows only when all three are false and showEmptyScreen is true.
                // If all four are false, nothing is drawn below the field.
                when {
                    showRecentSearch || showStations || showAddresses -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().padding(vertical = marginRegular)
                        ) {
                            // The recent-searches header is its own lazy item so that it scrolls
                            // with the rows beneath it.
                            if (showRecentSearch) {
                                item {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = marginPage)
                                            .padding(bottom = marginRegular)
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.search_recent_title),
                                            style = defaultTextStyleBold
                                        )
                                    }
                                }
                            }

                            // Passing an empty list when the flag is off hides the recent rows but
                            // leaves recentSearch in the state. For example, showRecentSearch
                            // false with three saved searches emits zero rows here.
                            items(if (showRecentSearch) recentSearch else emptyList()) { search ->
                                when (search) {
                                    is RecentSearch.Address -> {
                                        // Recent addresses show the saved title and subtitle with
                                        // the clock icon, which sets them apart from live
                                        // suggestions that use the POI icon.
                                        SearchItem(
                                            modifier = Modifier.padding(horizontal = marginPage),
                                            title = search.address.title,
                                            subtitle = search.address.subtitle,
                                            iconRes = R.drawable.clock_blue,
                                            // Keep the click handler stable across recompositions
                                            onClicked = remember(focusManager, action, search) {
                                                // The row item is one of the remember keys, so when
                                                // a slot gets a different RecentSearch, a new
                                                // handler bound to that item is built. A stale
                                                // handler is never reused.
                                                RecentAddressClickHandler(
                                                    focusManager = focusManager,
                                                    onClick = action,
                                                    address = search
                                                )
                                            }
                                        )
                                    }

                                    is RecentSearch.Station -> {
                                        // Recent stations show only the saved name, with no
                                        // subtitle line, unlike live station results.
                                        SearchItem(
                                            modifier = Modifier.padding(horizontal = marginPage),
                                            title = search.name,
                                            iconRes = R.drawable.clock_blue,
                                            onClicked = remember(focusManager, action, search) {
                                                RecentStationClickHandler(
                                                    focusManager = focusManager,
                                                    onClick = action,
                                                    station = search
                                                )
                                            }
                                        )
                                    }
                                }
                            }

                            // Station rows are driven by the list alone and not by showStations.
                            // Once any flag opens this column, every entry in stations is drawn,
                            // and an empty list emits nothing.
                            items(stations) { station ->
                                SearchItem(
                                    modifier = Modifier.padding(horizontal = marginPage),
                                    title = station.name,
                                    subtitle2 = station.label,
                                    iconRes = R.drawable.station_blue,
                                    onClicked = remember(focusManager, action, station) {
                                        // Uses the same remember keys as the other rows, so the
                                        // handler follows the station shown in this slot.
                                        StationClickHandler(
                                            focusManager = focusManager,
                                            onAction = action,
                                            station = station
                                        )
                                    }
                                )
                            }

                            // The address header depends on showAddresses, while the rows below
                            // depend only on the contents of addresses. The two can differ: an
                            // empty list with the flag on shows a header with no rows beneath it.
                            if (showAddresses) {
                                item {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = marginPage)
                                            .padding(vertical = marginRegular)
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.search_address),
                                            style = defaultTextStyleBold
                                        )
                                    }
                                }
                            }

                            // Each suggestion row shows its title and subtitle with the POI icon,
                            // and its handler is remembered per suggestion.
                            items(addresses) { suggestion ->
                                SearchItem(
                                    modifier = Modifier.padding(horizontal = marginPage),
                                    title = suggestion.title,
                                    subtitle = suggestion.subtitle,
                                    iconRes = R.drawable.poi_small_blue,
                                    onClicked = remember(focusManager, action, suggestion) {
                                        SuggestionClickHandler(
                                            focusManager = focusManager,
                                            onAction = action,
                                            suggestion = suggestion
                                        )
                                    }
                                )
                            }
                        }
                    }

                    // Reached only when none of the list flags is set. That keeps the no-results
                    // message from ever showing together with result rows.
                    showEmptyScreen -> {
                        EmptyScreen()
                    }
                }
            }
        },
    )
}

/**
 * The box fills the width and paints the empty background. The text is not width-filled, so
 * TextAlign.Center only centres lines within the text's own wrapped width, while the box places
 * the text at the top start.
 */
@Composable
fun EmptyScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = emptyScreenBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.search_no_results),
            modifier = Modifier
                .padding(horizontal = marginPage, vertical = marginRegularPlus),
            style = defaultTextStyleBold,
            textAlign = TextAlign.Center
        )
    }
}
