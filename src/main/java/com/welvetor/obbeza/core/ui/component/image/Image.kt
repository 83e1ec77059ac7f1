/*
 * Draws a drawable resource through the foundation Image, with an optional fixed size and optional
 * click handling. The size is chained after the caller's modifier and the click handling, so the
 * caller's modifier always comes first.
 */
package com.welvetor.obbeza.core.ui.component.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun Image(
	modifier: Modifier = Modifier,
	size: Dp? = null,
	scale: ContentScale = ContentScale.Fit,
	@DrawableRes imageRes: Int,
	contentDescription: String? = "",
	colorFilter: ColorFilter? = null,
	onClick: (() -> Unit)? = null
) {
	val clickableModifier = if(onClick == null) modifier else modifier.clickable(onClick = onClick)
	// A null size adds no size constraint, so the image is then sized by the caller's modifier and
	// the painter's intrinsic size.
	val sizeModifier = if (size == null) Modifier else Modifier.size(size = size)

	androidx.compose.foundation.Image(
		painter = painterResource(id = imageRes),
		contentDescription = contentDescription,
		modifier = clickableModifier.then(sizeModifier),
		contentScale = scale,
		colorFilter = colorFilter
	)
}
