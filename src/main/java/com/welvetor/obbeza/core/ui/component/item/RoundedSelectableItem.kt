/*
 * Gives SelectableItem a card look: a shadow and a clip that share the card corner radius, with
 * bodyTiny as the default text style.
 */
package com.welvetor.obbeza.core.ui.component.item

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle

import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius

@Composable
fun RoundedSelectableItem(
	modifier: Modifier = Modifier,
	text: String,
	selected: Boolean,
	textStyle: TextStyle = bodyTiny,
	onClick: () -> Unit
) {
	// The shadow must come before the clip in the chain. Clipping first would cut off the shadow,
	// because the shadow is drawn outside the rounded bounds.
	SelectableItem(
		modifier = modifier
			.shadow(
				elevation = cardElevation,
				shape = RoundedCornerShape(cardRoundedCornerRadius)
			)
			.clip(RoundedCornerShape(cardRoundedCornerRadius)),
		label = text,
		selected = selected,
		style = textStyle,
		onClick = onClick
	)
}
