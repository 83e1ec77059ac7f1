/*
 * Shows a single line of text as a Material 3 dropdown menu item that passes taps to onClick.
 */
package com.welvetor.obbeza.core.ui.component.item

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CustomDropdownItem(text: String, onClick: () -> Unit) {
	DropdownMenuItem(
		text = { Text(text = text) },
		onClick = onClick
	)
}
