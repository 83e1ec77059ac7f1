/*
 * Shows the map options dialog as a rounded surface holding a close icon row and a column of three
 * switches. The content only reads homeState and never writes to it. Each toggle becomes a
 * HomeAction passed to onOptionChanged, so the caller must update state, and a switch shows its
 * new position only once a new homeState arrives. The one value written here is the shared
 * visibleState, which the close icon sets to false.
 */
package app.obbeza.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndComponent
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import androidx.compose.material3.Text
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction

/**
 * Public entry point that wraps the options in a Surface using the dialog corner radius and
 * background color, and passes all three parameters on unchanged.
 */
@Composable
fun MapOptionsDialogContent(
    visibleState: MutableState<Boolean>,
    homeState: HomeState,
    onOptionChanged: (HomeAction) -> Unit,
) {

    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor,
    ) {

        MapOptionsDialogOptions(visibleState, homeState, onOptionChanged)
    }
}

@Composable
private fun MapOptionsDialogOptions(
    visibleState: MutableState<Boolean>,
    homeState: HomeState,
    onOptionChanged: (HomeAction) -> Unit,
) {
    // The close icon is the last child of this row, placed after Filler, and is padded from the
    // top and end by marginRegular.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Filler()
        // Clicking the icon only sets visibleState to false and sends no HomeAction, so closing
        // the dialog leaves every option as it is.
        Image(
            imageRes = R.drawable.close,
            modifier = Modifier.padding(
                end = marginRegular,
                top = marginRegular
            ),
            onClick = { visibleState.value = false },
        )
    }
    // The switches are stacked from the top, each aligned to the start, inside marginDialog
    // padding, with a SpacerSmaller between each pair.
    Column(
        Modifier
            .padding(marginDialog)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each switch only shows homeState, and a toggle reaches the caller through
        // onOptionChanged.
        SwitchAndText(
            text = stringResource(R.string.labelBikePath),
            style = defaultTextStyle,
            checked = homeState.displayBikePaths,
            onCheckedChanged = { onOptionChanged(HomeAction.OnDisplayBikePathsChanged(it)) }
        )
        SpacerSmaller()
        // This switch shows offlineModeActivated, but a toggle is reported as
        // OnDownloadOfflineMapChanged, so the caller decides how the offline flag changes.
        SwitchAndText(
            text = stringResource(R.string.download_offline_toggle),
            style = defaultTextStyle,
            checked = homeState.offlineModeActivated,
            onCheckedChanged = { onOptionChanged(HomeAction.OnDownloadOfflineMapChanged(it)) }
        )
        SpacerSmaller()

        // Unlike the two text switches, this one takes a composable label with a title and a
        // description, and it passes centerVertically as false.
        SwitchAndComponent(
            checked = homeState.isForecastModeActivatedInMenu,
            centerVertically = false,
            onCheckedChanged = { onOptionChanged(HomeAction.OnPredictiveModeActivationChanged(it)) },
            content = {
                ForecastModeComponent()
            }
        )
    }
}

/**
 * The forecast option's title and what it does.
 */
@Composable
private fun ForecastModeComponent() {
    // The title and the description share defaultTextStyle, so only their order tells them apart.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(R.string.predictive_title_toggle), style = defaultTextStyle)
        Text(text = stringResource(R.string.predictive_description_toggle), style = defaultTextStyle)
    }
}
