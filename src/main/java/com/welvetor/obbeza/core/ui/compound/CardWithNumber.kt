/*
 * Wraps CardWithNumberContent in a Card that centers its children horizontally, passing on the
 * caller's image, both texts, number style and optional image size.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.preview3.CardWithNumberContent
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.typography

// Composite component that displays a card with a large number and a small text

@Composable
fun CardWithNumber(
    modifier: Modifier = Modifier,
    @DrawableRes imageResId: Int,
    largeText: String,
    numberStyle: TextStyle = typography.titleMedium,
    imageSize: Dp? = null,
    smallText: String
){
    Card(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Arguments are positional, so this order must match CardWithNumberContent's parameter
        // order; a null imageSize is passed on unchanged.
        CardWithNumberContent(imageSize, imageResId, largeText, numberStyle, smallText)
    }
}
