/*
 * Shows an image resource above a single-line caption in one clickable column, with both centered
 * horizontally. The image goes through the project's own Image component rather than the Compose
 * one. Unlike the icon variant, onClick has no default here, so every caller must supply it.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

@Composable
fun ImageAndTextVertical(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    textStyle: TextStyle = defaultTextStyle,
    onClick: () -> Unit,
) {

    // Keyed on onClick so clickable gets the same lambda instance across recompositions until
    // onClick changes.
    val itemClick = remember(onClick) { { onClick.invoke() } }
    Column(
        modifier = modifier
            .clickable(onClick = itemClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // Only the resource id is passed, so size and scaling are left to that component's
            // defaults.
            Image(
                imageRes = iconRes,
            )
        SpacerTiny()

        // Long captions are cut to one line that ends in an ellipsis, so a long caption never
        // wraps onto a second line.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

    }
}
