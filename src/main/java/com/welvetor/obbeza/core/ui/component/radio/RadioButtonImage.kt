/*
 * Shows one of two drawables as a radio button, chosen by whether it is selected; it has no click
 * handling of its own.
 */
package com.welvetor.obbeza.core.ui.component.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image

@Composable
fun RadioButtonImage(modifier: Modifier = Modifier, selected: Boolean) {
    Image(
        modifier = modifier,
        imageRes = if (selected) R.drawable.selected_radio_button else R.drawable.unselected_radio_button
    )
}
