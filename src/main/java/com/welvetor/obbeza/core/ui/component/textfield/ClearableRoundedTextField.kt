package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The field holds no text state of its own: it shows `value`, and only the caller's handling of
 * `onValueChanged` changes it.
 */
@Composable
fun ClearableRoundedTextField(
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String,
    onValueChanged: (String) -> Unit,
    readOnly: Boolean = false,
    isError: Boolean = false,
    textFieldType: TextFieldType? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true
) {

    RoundedTextField(
        modifier = modifier,
        value = value,
        placeholder = placeholder,
        isError = isError,
        onTextChanged = onValueChanged,
        readOnly = readOnly,
        type = textFieldType,
        leadingIcon = leadingIcon,
        // Offers a clear button while there is text, otherwise the caller's trailing icon
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Clearing works by sending "" through `onValueChanged`, so the field only empties
                // if the caller stores that value.
                IconButton(onClick = { onValueChanged("") }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            } else {
                // The caller's trailing icon is hidden whenever there is text, because the clear
                // button takes its place.
                trailingIcon?.invoke()
            }
        },
        singleLine = singleLine
    )
}
