/*
 * Shows a full-screen tip for a TipType and closes it through navigation. TipRoute ties the button
 * action to popping the back stack. TipScreen turns the type into tip information and draws, in
 * order, its image, a darkening gradient, and the title, text and button on top. The preview
 * renders the first TipType.
 */
package com.welvetor.obbeza.feature.tutorial.tip.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController

import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.column.TipInfoColumn
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.tutorial.tip.usecase.toTipInformation

@Composable
fun TipRoute(
    tipType: TipType,
    navController: NavController,
) {
    // Remembered per navController, so the same callback instance survives recompositions. The
    // Boolean from popBackStack is dropped because the parameter returns Unit.
    val onCtaClicked: () -> Unit = remember(navController) { { navController.popBackStack() } }
    TipScreen(
        tipType = tipType,
        onCtaClicked = onCtaClicked,
    )
}

/**
 * Every id used below resolves on the object returned by tipType.toTipInformation(), which with
 * makes the receiver.
 */
@Composable
fun TipScreen(
    tipType: TipType,
    onCtaClicked: () -> Unit,
) = with(receiver = tipType.toTipInformation()) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            imageRes = imageId,
            scale = ContentScale.Crop,
        )
        // Three evenly spaced colors put stops at 0, 0.5 and 1, so the top half stays clear and
        // the bottom half fades to black behind the text.
        Box(
            modifier = Modifier.matchParentSize().background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Transparent,
                        Color.Black,
                    ),
                ),
            ),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SpacerRegular()
            Filler()
            TipInfoColumn {
                Text(text = stringResource(id = titleId))
                Text(text = stringResource(id = textId))
                Button(onClick = onCtaClicked) {
                    // The button label falls back to the full title when no short title is set.
                    Text(text = stringResource(id = shortTitleId ?: titleId))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TipScreenPreview() {
    AppTheme {
        TipScreen(tipType = TipType.entries.first(), onCtaClicked = {})
    }
}
