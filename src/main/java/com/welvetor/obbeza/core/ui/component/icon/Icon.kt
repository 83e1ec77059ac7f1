/*
 * Wraps the Material 3 icon so callers pass a drawable resource id, get the theme's blue tint by
 * default, and get click handling only when they supply a handler.
 */
package com.welvetor.obbeza.core.ui.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.welvetor.obbeza.core.ui.theme.blue500

@Composable
fun Icon(
	modifier: Modifier = Modifier,
	@DrawableRes iconRes: Int,
	tint: Color = blue500,
	contentDescription: String? = "",
	onClick: (() -> Unit)? = null
) {
	// A null handler leaves the modifier untouched, so decorative icons get no click semantics or
	// press indication.
	val clickableModifier = if(onClick == null) modifier else modifier.clickable(onClick = onClick)

	androidx.compose.material3.Icon(
		painter = painterResource(id = iconRes),
		contentDescription = contentDescription,
		modifier = clickableModifier,
		tint = tint
	)
}
