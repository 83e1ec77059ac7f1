/*
 * Builds the favorite stations screen body from one FavoriteStationsState snapshot. While a
 * request is in flight it shows a progress indicator. Otherwise it shows a pull-to-refresh column
 * holding either the empty screen, or the station list with an optional label dialog. Tapped
 * stations go to onStationAction, and the empty screen's action goes to onEmptyAction. Every
 * FavoriteStationsAction (refresh, edit, update label, delete) goes through onLabelSave. Whether
 * the dialog is open lives in the caller's showLabelDialog state.
 */
package app.compose.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshColumn
import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialog
import com.welvetor.obbeza.feature.favoritestation.presentation.EmptyScreen
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsAction
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState
import com.welvetor.obbeza.feature.favoritestation.presentation.component.FavoriteStationItem

private class FavoriteStationsLambda(
    private val state: FavoriteStationsState,
    private val onEmptyAction: () -> Unit,
    private val onLabelSave: (FavoriteStationsAction) -> Unit,
    private val showLabelDialog: MutableState<Boolean>,
    private val onStationAction: (Station) -> Unit
) {
    // Scaffold content: a spinner while loading, otherwise the refreshable list
    @Composable
    fun invoke(scope: ColumnScope) {
        if (state.inFlight) {
            CenteredCircularProgress()
        } else {
            // Pulling sends FavoriteStationsAction.Refresh through onLabelSave. The refresh
            // indicator follows state.isRefreshing.
            PullToRefreshColumn(
                isRefreshing = state.isRefreshing,
                onRefresh = { onLabelSave(FavoriteStationsAction.Refresh) }
            ) {
                // Passes the column's own ColumnScope so that EmptyScreen can be called as a
                // ColumnScope extension.
                PullToRefreshContent(this)
            }
        }
    }

    @Composable
    private fun PullToRefreshContent(scope: ColumnScope) {
        if (state.showEmptyScreen) {
            scope.EmptyScreen(onEmptyAction)
        } else {
            // An open request read from the state is copied into showLabelDialog. That flag then
            // keeps the dialog shown across recompositions until a dismiss or a save sets it back
            // to false.
            val shouldOpen = state.showUpdateFavoriteStationLabelDialog.getAndReset()
            if (shouldOpen) {
                showLabelDialog.value = true
            }

            if (showLabelDialog.value) {
                // Dismiss only closes the dialog. Save first dispatches UpdateLabel for
                // state.selectedStationToChangeLabel with the typed label, then closes it.
                TextInputDialog(
                    stringResource(R.string.favorite_station_label_change_title),
                    stringResource(R.string.favorite_station_label_change_message),
                    state.selectedStationName,
                    66,
                    { showLabelDialog.value = false },
                    { label ->
                        onLabelSave(FavoriteStationsAction.UpdateLabel(state.selectedStationToChangeLabel, label))
                        showLabelDialog.value = false
                    },
                    stringResource(R.string.common_save),
                    stringResource(R.string.common_no_thanks)
                )
            }

            // The list is drawn even while the dialog is open, with one FavoriteStationItem per
            // station in state order. An empty list draws nothing here.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val favoriteStations = state.favoriteStations
                favoriteStations.forEach { station ->
                    FavoriteStationItem(
                        station = station,
                        onClick = { onStationAction(station) },
                        onEditLabelClick = { onLabelSave(FavoriteStationsAction.EditLabel(station)) },
                        onDeleteClick = { onLabelSave(FavoriteStationsAction.Delete(station)) }
                    )
                }
            }
        }
    }
}
