/*
 * Renders a CgauState inside a parent Column and sends both button taps through the action
 * callback; it keeps no state of its own.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cgau.CgauCtaClickAction
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.webview.WebViewWrapper
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.marginRegular

/**
 * The document in a web view (a progress indicator while it loads), the two buttons that open the
 * other documents, and the build version.
 */
@Composable
fun ColumnScope.CgauContent(
    state: CgauState,
    action: (CgauAction) -> Unit,
) {
    // weight(1f) gives the box all the height the buttons and the version text leave.
    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
        // Nothing is drawn here while webViewData is null.
        state.webViewData?.let { WebViewWrapper(data = it) }
        // Drawn after the web view in the same Box, so the progress indicator shows on top of it.
        if (state.inFlight) CenteredCircularProgress()
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(marginRegular),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        OutlinedCta(text = stringResource(state.cgauData.leftCtaTextId)) {
            // Built on each tap with the state of this composition; index 0 stands for the left
            // button.
            CgauCtaClickAction(action, state, 0).invoke()
        }
        OutlinedCta(text = stringResource(state.cgauData.rightCtaTextId)) {
            // Index 1 stands for the right button.
            CgauCtaClickAction(action, state, 1).invoke()
        }
    }
    // align is available here because this runs in ColumnScope.
    Text(
        text = state.buildVersion,
        style = defaultTextStyleLight,
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = marginRegular),
    )
}
