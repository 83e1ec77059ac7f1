/*
 * Holds the two step-3 forms of the station-anomaly report, one for each case that step 2 sends
 * on. Both share one layout: a prompt, a single input, a filler, then a Next button. Neither keeps
 * state. The input shows the value passed in, and each edit goes back through its callback for the
 * caller to store and pass in again.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextField
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage

/**
 * Step 3 of an "other" anomaly: its description.
 */
@Composable
fun AnomalyOtherForm(
    description: String,
    ctaEnabled: Boolean,
    isLoading: Boolean,
    onDescriptionChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(Modifier.padding(horizontal = marginPage)) {
        Text(text = stringResource(R.string.comment), style = defaultTextStyle)
        SpacerLarge()
        // The same comment string serves as both the prompt above and the placeholder inside the
        // field.
        CommentField(text = description, onTextChanged = onDescriptionChanged, placeHolderText = stringResource(R.string.comment))
        // The filler pushes the button to the bottom, as on step 2.
        Filler()
        ButtonWithProgress(text = stringResource(R.string.next), enabled = ctaEnabled, inProgress = isLoading, onClick = onNextClicked)
        SpacerLarge()
    }
}

/**
 * Step 3 of a docking anomaly: the number of the faulty docking point.
 */
@Composable
fun AnomalyDockingForm(
    dockingId: String,
    ctaEnabled: Boolean,
    isLoading: Boolean,
    onDockingIdChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(Modifier.padding(horizontal = marginPage)) {
        Text(text = stringResource(R.string.reporting_bornette), style = defaultTextStyle)
        SpacerLarge()
        // The docking number is passed around as raw text; nothing here parses or checks it.
        BubbleTextField(text = dockingId, onValueChange = onDockingIdChanged)
        Filler()
        // As in the other form, ctaEnabled and isLoading come from the caller, and the button only
        // reports the click.
        ButtonWithProgress(text = stringResource(R.string.next), enabled = ctaEnabled, inProgress = isLoading, onClick = onNextClicked)
        SpacerLarge()
    }
}
