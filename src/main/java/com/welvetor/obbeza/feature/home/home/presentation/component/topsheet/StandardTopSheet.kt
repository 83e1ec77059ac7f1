/*
 * Builds the default top sheet as a column: the search bar, then an optional centred map filter
 * row, then an optional forecast selector. The parameters alone decide which parts appear. The
 * filter row is hidden when the filter is Offline, and the forecast selector appears only when
 * showForecastSelector is true. Every click is forwarded unchanged to the matching callback, and
 * no state is kept here.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.marginBiggerPlus
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast

@Composable
fun StandardTopSheet(
    isSearchBarEnabled: Boolean,
    mapFilter: MapFilter,
    showForecastSelector: Boolean,
    selectedForecast: StationForecast,
    onMenuClicked: () -> Unit,
    onMapFilterClicked: (MapFilter) -> Unit,
    onForecastClicked: (StationForecast) -> Unit,
    onSearchClicked: () -> Unit
) {

    // Only horizontal page margins are applied; all vertical spacing comes from the explicit
    // spacers, starting with the marginBiggerPlus gap above the search bar.
    Column(
        modifier = Modifier
            .padding(horizontal = marginPage, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(marginBiggerPlus))
        // The isSearchBarEnabled flag is passed through to HomeSearchBar as its showMenu argument.
        HomeSearchBar(
            showMenu = isSearchBarEnabled,
            onMenuClicked = onMenuClicked,
            onSearchClicked = onSearchClicked
        )
        // The spacer sits inside the condition, so in Offline mode the row and its gap both
        // disappear and no empty space is left.
        if (mapFilter != MapFilter.Offline) {
            SpacerRegular()
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // isForecast() is evaluated from the currently selected forecast on each
                // recomposition, and the result is handed to the filter selector.
                FilterSelector(
                    filter = mapFilter,
                    isForecast = selectedForecast.isForecast(),
                    onFilterChanged = onMapFilterClicked
                )
            }
        }
        // The spacer is guarded by the same condition as the selector, for the same reason as the
        // filter row.
        if (showForecastSelector) {
            SpacerRegular()
            ForecastSelector(
                selectedForecast = selectedForecast,
                onForecastChanged = onForecastClicked
            )
        }
        // This bottom gap is always added, whichever optional parts are shown.
        SpacerLarge()
    }
}
