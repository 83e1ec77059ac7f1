/*
 * Preview that renders a centered, clickable "LINK" text styled with the theme's link typography
 * and its primary link color.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PersonalInformationPreview() {
    // Setting indication to null with a remembered interaction source makes the text clickable
    // with no ripple or other press feedback; enabled is true, but the click handler does nothing.
    Text(
        textAlign = TextAlign.Center,
        text = "LINK",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = {},
        ),
        style = ObbezaTheme.typography.link1,
        color = Color(ObbezaColors.linkPrimary),
    )
}
