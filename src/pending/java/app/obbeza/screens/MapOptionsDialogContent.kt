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
import androidx.compose.runtime.remember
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
import app.lambdas.common.ActionMapper
import app.lambdas.screen.DismissDialogAction

@Composable
fun MapOptionsDialogContent(
    visibleState: MutableState<Boolean>,
    homeState: HomeState,
    onOptionChanged: (Any) -> Unit,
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
    onOptionChanged: (Any) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Filler()
        // This remember has no key, so the action keeps the visibleState from the first
        // composition even if a different state object is passed later.
        Image(
            drawableIcon = R.drawable.close,
            modifier = Modifier.padding(
                end = marginRegular,
                top = marginRegular
            ),
            onClick = remember { DismissDialogAction(visibleState, 26) },
        )
    }
    Column(
        Modifier
            .padding(marginDialog)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each switch only shows homeState, and a toggle reaches the caller through
        // onOptionChanged. Keying remember on that callback reuses each ActionMapper across
        // recompositions and rebuilds it when the callback changes.
        SwitchAndText(
            title = stringResource(R.string.labelBikePath),
            textStyle = defaultTextStyle,
            checked = homeState.displayBikePaths,
            onClick = remember(onOptionChanged) { ActionMapper(onOptionChanged, 24) }
        )
        SpacerSmaller()
        SwitchAndText(
            title = stringResource(R.string.download_offline_toggle),
            textStyle = defaultTextStyle,
            checked = homeState.offlineModeActivated,
            onClick = remember(onOptionChanged) { ActionMapper(onOptionChanged, 25) }
        )
        SpacerSmaller()

        SwitchAndComponent(
            checked = homeState.isForecastModeActivatedInMenu,
            enabled = false,
            onChecked = remember(onOptionChanged) { ActionMapper(onOptionChanged, 26) },
            component = {
                ForecastModeComponent(it)
            }
        )
    }
}
