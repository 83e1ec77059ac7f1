/*
 * Renders the force-update screen from a ForceUpdateState as a title, a message and a
 * call-to-action button, stacked top to bottom in a full-width padded column. The screen holds no
 * logic of its own. The button sends an OnGoToStoreClicked action that carries the current
 * UriHandler, so the view model decides which URL to open and how to handle failures.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler

import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.defaultScreenBackground
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun ForceUpdateScreen(
    state: ForceUpdateState,
    action: (ForceUpdateAction) -> Unit
) {
    // LocalUriHandler.current can only be read during composition, not inside the onClick lambda.
    // It is therefore captured here and handed to the action.
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(defaultScreenBackground)
            .padding(marginLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = typography.titleMedium
        )
        SpacerMedium()
        Text(
            text = state.message,
            style = defaultTextStyle
        )
        Filler()
        Cta(
            text = state.ctaText,
            onClick = {
                action(ForceUpdateAction.OnGoToStoreClicked(uriHandler))
            },
        )
    }
}
