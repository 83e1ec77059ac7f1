package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialog

/**
 * Asks for a new label of the station named [stationLabel] while [show] is on; saving hands the
 * text to [onUpdateLabelClicked]. Saving and dismissing both turn [show] off.
 */
@Composable
fun UpdateFavoriteStationLabelDialog(
    stationLabel: String,
    show: MutableState<Boolean>,
    onUpdateLabelClicked: (String) -> Unit,
) {
    if (!show.value) return
    TextInputDialog(
        hint = stationLabel,
        title = stringResource(R.string.favorite_station_label_change_title),
        description = stringResource(R.string.favorite_station_label_change_message),
        maxLength = 66,
        onDismissed = { show.value = false },
        onConfirmation = { label ->
            onUpdateLabelClicked(label)
            show.value = false
        },
        confirmationText = stringResource(R.string.common_save),
        dismissText = stringResource(R.string.common_no_thanks),
    )
}
