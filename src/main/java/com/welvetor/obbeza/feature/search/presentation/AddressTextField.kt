package com.welvetor.obbeza.feature.search.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * The search field: its label above a clearable field. It shows [text] and hands every edit to
 * [onValueChange], so what is shown follows the caller's state.
 */
@Composable
fun AddressTextField(
    text: String,
    label: String,
    placeHolder: String,
    onValueChange: (String) -> Unit,
) {
    Column {
        Text(text = label, style = typography.bodySmall)
        SpacerSmaller()
        ClearableRoundedTextField(
            value = text,
            modifier = Modifier.fillMaxWidth(),
            placeholder = placeHolder,
            onValueChanged = onValueChange,
        )
    }
}
