/*
 * Builds a password field on RoundedTextField that passes TextFieldType.Password while
 * isPasswordVisible is false and null while it is true. The caller owns the visibility flag and
 * must flip it in toggleViewPassword for the field and icon to change.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R

/**
 * The text lambda is remembered keyed on onTextChanged, so the same wrapper survives recomposition
 * until the callback changes, and onTrailingClick is forwarded as onDone.
 */
@Composable
@Suppress("ktlint:function-signature")
public fun PasswordRoundedTextField(
    label: String = "",
    value: String,
    isPasswordVisible: Boolean,
    placeholder: String = stringResource(R.string.passwordTextField),
    enabled: Boolean,
    onTextChanged: (String) -> Unit,
    toggleViewPassword: () -> Unit,
    onTrailingClick: (() -> Unit)? = null,
) = RoundedTextField(
    value = value,
    type = if (isPasswordVisible) null else TextFieldType.Password,
    placeholder = placeholder,
    onTextChanged = remember(onTextChanged) { { text: String -> onTextChanged(text) } },
    enabled = enabled,
    trailingIcon = {
        // Toggles whether the password is shown in clear text
        IconButton(onClick = toggleViewPassword) {
            // Shows VisibilityOff while the text is shown and Visibility while it is masked.
            Icon(
                imageVector = if (isPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = null,
            )
        }
    },
    onDone = onTrailingClick,
)
