/*
 * Shows a dismissible dialog that lists the given stations, one row per station. Each Station is
 * mapped with the current resources into a display item and drawn by FavoriteStationsAlertItem.
 * The caller's onDismissed callback is passed straight to the dialog.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.component.dialog.DismissibleDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.feature.home.home.presentation.component.item.FavoriteStationsAlertItem
import com.welvetor.obbeza.feature.home.model.toFavoriteStationDialogItem

@Composable
fun FavoriteStationsAlertDialog(
    modifiedStations: List<Station>,
    onDismissed: () -> Unit
) {
    // Resources are read once here from the composition's Context and shared by every row's
    // mapping call below.
    val resources = LocalContext.current.resources

    DismissibleDialog(
        modifier = Modifier.padding(top = marginRegular),
        onDismissed = onDismissed
    ) {
        LazyColumn {
            // An empty list gives a dialog with no rows. Items have no keys, so rows are tracked
            // by position.
            items(modifiedStations) { station ->
                FavoriteStationsAlertItem(station.toFavoriteStationDialogItem(resources))
            }
        }
    }
}
